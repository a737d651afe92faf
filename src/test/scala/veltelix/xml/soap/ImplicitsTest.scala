/*
 * Checks the implicit SOAP conversions. An object marshals through XStream into a message body,
 * and fromSOAP reads an equal object back. A message that carries a fault reads back as None.
 */
package veltelix.xml.soap

import com.thoughtworks.xstream.io.naming.NoNameCoder
import com.thoughtworks.xstream.io.xml.XppDriver
import example.Add
import javax.xml.namespace.QName
import javax.xml.soap.{MessageFactory, SOAPConstants}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import veltelix.xml.soap.Implicits._

/**
 * The underscore in the field name tests how the chosen XStream driver codes element names.
 */
case class Note(first_line: String)

class ImplicitsTest {

    @Test def marshalsBodyWithDefaultOrGivenDriver(): Unit = {
        val body = Add("2", "3").toSoapMessage("urn:Add").getSOAPBody
        assertEquals(1, body.getElementsByTagName("Add").getLength)
        assertEquals("3", body.getElementsByTagName("b").item(0).getTextContent)
        // With the default driver, XStream escapes the underscore, so first_line is written as
        // first__line.
        assertEquals(1, Note("x").toSoapMessage("urn:Note").getSOAPBody.getElementsByTagName("first__line").getLength)
        // A driver with NoNameCoder writes field names unchanged.
        val given = Note("x").toSoapMessage("urn:Note", driver = new XppDriver(new NoNameCoder)).getSOAPBody
        assertEquals(1, given.getElementsByTagName("first_line").getLength)
    }

    @Test def readsBodyBackOrNoneOnFault(): Unit = {
        assertEquals(Some(Add("2", "3")), Add("2", "3").toSoapMessage("urn:Add").fromSOAP(classOf[Add]))
        val fault = MessageFactory.newInstance().createMessage()
        // A SOAP 1.1 Server fault with no payload, which fromSOAP must turn into None.
        fault.getSOAPBody.addFault(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server"), "boom")
        assertEquals(None, fault.fromSOAP(classOf[Add]))
    }
}
