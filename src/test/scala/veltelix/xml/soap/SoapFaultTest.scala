/*
 * Checks that FaultCode can be looked up by name (CLIENT as "Client") and by id (SERVER as 4).
 */
package veltelix.xml.soap

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import veltelix.xml.soap.SoapFault.FaultCode

class SoapFaultTest {

    @Test def findsFaultCodeByNameAndNumber(): Unit = {
        assertEquals(FaultCode.CLIENT, FaultCode.withName("Client"))
        assertEquals(FaultCode.SERVER, FaultCode(4))
    }
}
