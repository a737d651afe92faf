package veltelix.xml.soap

import com.thoughtworks.xstream.io.HierarchicalStreamDriver

import javax.xml.soap.SOAPMessage
import veltelix.xml.DocHelper
import veltelix.xml.xstream.XStreamHelper

import scala.xml.NamespaceBinding

object Implicits {

    /**
     * Умный конвертер в body в SOAPMessage
     *
     * @param body - тело сообщения
     * @tparam T - тип тела сообщения
     */
    implicit class BodyConverters[T](body: T) {

        /**
         * Конвертер тела сообщения в SOAPMessage
         *
         * @param soapAction   - SOAPAction заголовок типа строка который должен указываться для каждого веб-сервисного запроса,
         *                     который отправляется клиентом JAX-WS, чтобы точно передать, какой запрос клиент делает для конечной точки сервиса
         *                     и позволит любому клиенту отправлять SOAP-запрос любой длины.
         * @param soapProtocol - тип SOAP-протокола.  По умолчанию "SOAP 1.1 Protocol" ,
         *                     В качестве альтернативы может использоваться «SOAP 1.2 Protocol»
         * @param envelopeNS   - Namespace'ы которые прописываем в Envelope
         * @param driver       - перегруженный драйвер XStream
         * @return
         */
        def toSoapMessage(soapAction: String,
                          soapProtocol: String = "SOAP 1.1 Protocol",
                          envelopeNS: Seq[NamespaceBinding] = SoapHelper.DEFAULT_BINDINGS,
                          driver: HierarchicalStreamDriver = null): SOAPMessage = {
            val bodyDoc = DocHelper.fromBytes(XStreamHelper.toByteArray(body, driver))
            SoapHelper.createSOAPMessage(soapAction, bodyDoc, soapProtocol, envelopeNS)
        }

    }

    /**
     * Обогощение для SoapMessage'ей
     *
     * @param message - исходное SOAP-сообщение
     */
    implicit class SoapMessageConverters(message: SOAPMessage) {

        /**
         * Распаковка тела сообщения в некий класс
         *
         * @param clazz  - класс в который мы хотим распарсить body сообщения
         * @param driver - фабрика для создания иерархических потоков которая может быть перегружена
         * @tparam T - типом тела сообщения
         * @return
         */
        def fromSOAP[T](clazz: Class[T], driver: HierarchicalStreamDriver = null): Option[T] = {
            val soapBody = message.getSOAPPart.getEnvelope.getBody
            if (!soapBody.hasFault) {
                Some(XStreamHelper.fromByteArray(DocHelper.toBytes(document = soapBody.extractContentAsDocument()), driver, clazz))
            } else {
                None
            }
        }

    }

}
