package veltelix.xml.xstream

import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.HierarchicalStreamDriver

import java.io.{ByteArrayInputStream, ByteArrayOutputStream}

object XStreamHelper {

    private def xstream(driver: HierarchicalStreamDriver, clazz: Class[_]): XStream = {
        val xs = if (driver == null) new XStream() else new XStream(driver)
        xs.processAnnotations(clazz)
        xs
    }

    /**
     * Маршалинг объекта в XML
     *
     * @param obj    - объект
     * @param driver - драйвер XStream, null - драйвер по умолчанию
     * @return XML в байтах
     */
    def toByteArray(obj: Any, driver: HierarchicalStreamDriver = null): Array[Byte] = {
        val out = new ByteArrayOutputStream()
        xstream(driver, obj.getClass).toXML(obj, out)
        out.toByteArray
    }

    /**
     * Анмаршалинг XML в объект
     *
     * @param bytes  - XML в байтах
     * @param driver - драйвер XStream, null - драйвер по умолчанию
     * @param clazz  - класс объекта
     * @tparam T - тип объекта
     * @return
     */
    def fromByteArray[T](bytes: Array[Byte], driver: HierarchicalStreamDriver, clazz: Class[T]): T = {
        val xs = xstream(driver, clazz)
        xs.allowTypes(Array[Class[_]](clazz))
        xs.fromXML(new ByteArrayInputStream(bytes)).asInstanceOf[T]
    }
}
