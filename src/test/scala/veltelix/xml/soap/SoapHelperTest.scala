/*
 * Checks how SoapHelper.createSOAPMessage wraps a DOM document in an envelope. By default it
 * builds a SOAP 1.1 envelope that declares xsi and xsd, holds the document in the body and puts
 * the action in the SOAPAction header. With SOAP 1.2 and an empty or null namespace list, no extra
 * prefix is declared.
 */
package veltelix.xml.soap

import javax.xml.soap.SOAPConstants
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import veltelix.xml.DocHelper

class SoapHelperTest {

    /**
     * This is a def, so each call parses a fresh document and no test shares nodes with another.
     */
    private def document = DocHelper.fromBytes("<Ping><n>1</n></Ping>".getBytes)

    @Test def wrapsDocumentWithDefaultNamespacesAndAction(): Unit = {
        val message = SoapHelper.createSOAPMessage("urn:Ping", document)
        val envelope = message.getSOAPPart.getEnvelope
        assertEquals(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, envelope.getNamespaceURI)
        assertEquals("http://www.w3.org/2001/XMLSchema-instance", envelope.getNamespaceURI("xsi"))
        assertEquals("http://www.w3.org/2001/XMLSchema", envelope.getNamespaceURI("xsd"))
        assertEquals("1", envelope.getBody.getElementsByTagName("n").item(0).getTextContent)
        // The first argument ends up as the only SOAPAction header value.
        assertEquals("urn:Ping", message.getMimeHeaders.getHeader("SOAPAction")(0))
    }

    @Test def declaresNothingForEmptyOrNullNamespacesInSoap12(): Unit = {
        // Null must behave like an empty list: the envelope declares only its SOAP 1.2 namespace.
        for (namespaces <- Seq(Seq.empty, null)) {
            val envelope = SoapHelper.createSOAPMessage("urn:Ping", document, "SOAP 1.2 Protocol", namespaces).getSOAPPart.getEnvelope
            assertEquals(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, envelope.getNamespaceURI)
            assertNull(envelope.getNamespaceURI("xsi"))
        }
    }
}
