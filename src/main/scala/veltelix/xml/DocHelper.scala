package veltelix.xml

import java.io.{ByteArrayInputStream, ByteArrayOutputStream}
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document

object DocHelper {

    /**
     * Разбор XML из массива байт в DOM-документ с учётом namespace'ов
     *
     * @param bytes - XML в байтах
     * @return
     */
    def fromBytes(bytes: Array[Byte]): Document = {
        val factory = DocumentBuilderFactory.newInstance()
        factory.setNamespaceAware(true)
        factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes))
    }

    /**
     * DOM-документ в массив байт
     *
     * @param document - документ
     * @return
     */
    def toBytes(document: Document): Array[Byte] = {
        val out = new ByteArrayOutputStream()
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out))
        out.toByteArray
    }
}
