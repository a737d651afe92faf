/*
 * Runs SoapClient.call against the local calculator service and expects AddResponse 5 for 2 plus
 * 3. One test marshals the body inside the call, and the other passes a prebuilt SOAP 1.2 message.
 */
package veltelix.xml.soap

import example.{Add, AddResponse}
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.{AfterEach, BeforeEach, Test}
import stubs.CalculatorService
import veltelix.xml.soap.Implicits._

class SoapClientTest {

    private val service = new CalculatorService()

    /**
     * The server starts before each test and stops after it. JUnit creates a new instance for each
     * test, so each test also gets its own port.
     */
    @BeforeEach def start(): Unit = service.start()

    @AfterEach def stop(): Unit = service.stop()

    @Test def callsWithBody(): Unit = {
        val answer = SoapClient.call(Add("2", "3"), service.endpoint, "urn:Add")
        assertEquals(Some(AddResponse("5")), answer.fromSOAP(classOf[AddResponse]))
    }

    @Test def callsWithSoap12Message(): Unit = {
        // The action goes into the message as it is built, so the call takes no action argument
        // here.
        val answer = SoapClient.call(Add("2", "3").toSoapMessage("urn:Add", "SOAP 1.2 Protocol"), service.endpoint)
        assertEquals(Some(AddResponse("5")), answer.fromSOAP(classOf[AddResponse]))
    }
}
