/*
 * Runs an addition end to end: it starts the local calculator service, sends Add with the first
 * two command-line arguments as a SOAP call to urn:Add, prints the raw reply and then the
 * AddResponse read back from it, and stops the service in a finally block.
 */
package example

import com.thoughtworks.xstream.annotations.XStreamAlias
import stubs.CalculatorService
import veltelix.xml.soap.Implicits.SoapMessageConverters
import veltelix.xml.soap.SoapClient

@XStreamAlias("Add")
case class Add(a: String, b: String)

@XStreamAlias("AddResponse")
case class AddResponse(result: String)

/**
 * Пример: складывает два числа через SOAP-сервис калькулятора (заглушку из stubs/)
 */
object CalculatorExample {

    def main(args: Array[String]): Unit = {
        val service = new CalculatorService()
        service.start()
        try {
            // Needs at least two arguments, sent as strings, so "2" and "3" give result "5"; a
            // non-number makes the service answer with a fault instead.
            val answer = SoapClient.call(Add(args(0), args(1)), service.endpoint, "urn:Add")
            answer.writeTo(System.out)
            println()
            println(answer.fromSOAP(classOf[AddResponse]))
        } finally service.stop()
    }
}
