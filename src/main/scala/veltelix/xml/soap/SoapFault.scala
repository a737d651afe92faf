package veltelix.xml.soap

import veltelix.util.Enum
import veltelix.xml.soap.SoapFault.FaultCode

case class SoapFault[T](
                           code: FaultCode.Type,
                           string: String,
                           actor: String,
                           detail: T
                       )

object SoapFault {

    /**
     * Элемент faultcode предназначен для предоставления алгоритма уникального
     * идентифицирования ошибок.
     * - VersionMismatch - Была найдена пространство имен для элемента Envelope, не относящееся к действительной версии SOAP
     * - MustUnderstand - Непонятый элемент заголовка (со значением mustUnderstand="1")
     * - Client - Сообщение было неверно сформировано или содержало неверную информацию
     * - Server - Возникла проблема в обработке сообщения не связанная непосредственно с телом сообщения
     */
    object FaultCode extends Enum {
        type Type = Value
        val VERSION_MISMATCH: Value = Value(1, "VersionMismatch")
        val MUST_UNDERSTAND: Value = Value(2, "MustUnderstand")
        val CLIENT: Value = Value(3, "Client")
        val SERVER: Value = Value(4, "Server")
    }

}
