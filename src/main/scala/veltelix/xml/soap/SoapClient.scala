package veltelix.xml.soap

import com.thoughtworks.xstream.io.HierarchicalStreamDriver

import javax.xml.soap.{SOAPConnectionFactory, SOAPMessage}
import veltelix.xml.soap.Implicits.BodyConverters
import scala.xml.NamespaceBinding
import veltelix.CloseableOps

object SoapClient {

    /**
     * Врапер для легкого вызова SOAP
     *
     * @param soapMessage - сообщение
     * @param endpoint    - конечная точка
     * @return
     */
    def call(soapMessage: SOAPMessage, endpoint: String): SOAPMessage = {
        SOAPConnectionFactory.newInstance().createConnection() using {
            _.call(soapMessage, endpoint)
        }
    }

    /**
     * Враппер для анмаршалинга и вызова SOAP
     *
     * @param endpoint     - конечная точка SOAP
     * @param body         - тело запроса
     * @param soapAction   - SOAPAction заголовок типа строка который должен указываться для каждого веб-сервисного запроса,
     *                     который отправляется клиентом JAX-WS, чтобы точно передать, какой запрос клиент делает для конечной точки сервиса
     *                     и позволит любому клиенту отправлять SOAP-запрос любой длины.
     * @param soapProtocol - Тип протокола. Это может быть «SOAP 1.1 protocol» или «SOAP 1.2 protocol».
     *                     Используйте «SOAP 1.1 Protocol» для сообщений в соответствии с SOAP 1.1/HTTP,
     *                     «SOAP 1.2 Protocol» для сообщений в соответствиис с SOAP 1.2/HTTP.
     *                     Если значение протокола упущено, по умолчанию используется SOAP 1.1.
     * @param envelopeNS   - Namespace'ы которые прописываем в Envelope
     * @param driver       - перегруженный драйвер XStream
     * @tparam T - типом тела сообщения
     * @return
     */
    def call[T](body: T,
                endpoint: String,
                soapAction: String,
                soapProtocol: String = "SOAP 1.1 Protocol",
                envelopeNS: Seq[NamespaceBinding] = SoapHelper.DEFAULT_BINDINGS,
                driver: HierarchicalStreamDriver = null): SOAPMessage = {
        SOAPConnectionFactory.newInstance().createConnection() using {
            _.call(body.toSoapMessage(soapAction, soapProtocol, envelopeNS, driver), endpoint)
        }
    }

}
