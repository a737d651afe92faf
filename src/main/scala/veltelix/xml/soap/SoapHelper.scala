package veltelix.xml.soap

import javax.xml.soap.MessageFactory
import org.w3c.dom.Document
import veltelix.collections.CollectionHelper
import veltelix.xml.XmlHelper.{XSD_NS_BINDING, XSI_NS_BINDING}

import scala.xml.NamespaceBinding

object SoapHelper {

    lazy val DEFAULT_BINDINGS = Seq(XSI_NS_BINDING, XSD_NS_BINDING)

    /**
     * Набрасываем на bodyDoc костюм Envelope
     *
     * @param soapAction   - SOAPAction заголовок типа строка который должен указываться для каждого веб-сервисного запроса,
     *                     который отправляется клиентом JAX-WS, чтобы точно передать, какой запрос клиент делает для конечной точки сервиса
     *                     и позволит любому клиенту отправлять SOAP-запрос любой длины.
     * @param bodyDocument - тело сообщения
     * @param soapProtocol - тип SOAP-протокола.  По умолчанию "SOAP 1.1 Protocol" ,
     *                     В качестве альтернативы может использоваться «SOAP 1.2 Protocol»
     * @param envelopeNS   - Namespace'ы которые прописываем в Envelope
     * @return
     */
    def createSOAPMessage(soapAction: String,
                          bodyDocument: Document,
                          soapProtocol: String = "SOAP 1.1 Protocol",
                          envelopeNS: Seq[NamespaceBinding] = DEFAULT_BINDINGS) = {
        val messageFactory = MessageFactory.newInstance(soapProtocol)
        val soapMessage = messageFactory.createMessage()
        // Get SOAP envelope
        val soapPart = soapMessage.getSOAPPart
        val envelope = soapPart.getEnvelope
        // Bind namespace URIs to prefixes
        if (CollectionHelper.nonEmpty(envelopeNS)) envelopeNS.foreach(ns => envelope.addNamespaceDeclaration(ns.prefix, ns.uri))
        envelope.getBody().addDocument(bodyDocument)

        // Add SOAPAction header
        val headers = soapMessage.getMimeHeaders
        headers.addHeader("SOAPAction", soapAction)
        soapMessage.saveChanges()
        soapMessage
    }
}
