// Stand-in for a remote SOAP web service: a calculator that adds two numbers. Used by the example and the tests.
package stubs

import com.sun.net.httpserver.HttpServer

import java.net.InetSocketAddress
import javax.xml.namespace.QName
import javax.xml.soap.{MessageFactory, MimeHeaders, SOAPConstants}
import org.w3c.dom.Element

class CalculatorService {

    private val server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0)

    server.createContext("/", exchange => {
        val headers = new MimeHeaders()
        headers.addHeader("Content-Type", exchange.getRequestHeaders.getFirst("Content-Type"))
        val request = MessageFactory.newInstance(SOAPConstants.DYNAMIC_SOAP_PROTOCOL).createMessage(headers, exchange.getRequestBody)
        val ns = request.getSOAPPart.getEnvelope.getNamespaceURI
        val soap12 = ns == SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE
        val response = MessageFactory.newInstance(if (soap12) SOAPConstants.SOAP_1_2_PROTOCOL else SOAPConstants.SOAP_1_1_PROTOCOL).createMessage()
        val status = try {
            val add = request.getSOAPBody.getElementsByTagName("Add").item(0).asInstanceOf[Element]
            def operand(name: String) = BigDecimal(add.getElementsByTagName(name).item(0).getTextContent.trim)
            val sum = operand("a") + operand("b")
            response.getSOAPBody.addBodyElement(new QName("AddResponse")).addChildElement("result").addTextNode(sum.toString)
            200
        } catch {
            case e: Exception =>
                response.getSOAPBody.addFault(new QName(ns, if (soap12) "Sender" else "Client"), s"Can't add: $e")
                500
        }
        response.saveChanges()
        exchange.getResponseHeaders.add("Content-Type", response.getMimeHeaders.getHeader("Content-Type")(0))
        exchange.sendResponseHeaders(status, 0)
        response.writeTo(exchange.getResponseBody)
        exchange.close()
    })

    def endpoint: String = s"http://127.0.0.1:${server.getAddress.getPort}/"

    def start(): Unit = server.start()

    def stop(): Unit = server.stop(0)
}
