/*
 * Shared, lazily built namespace bindings for the xsi and xsd prefixes, each ending in TopScope.
 */
package veltelix.xml

import scala.xml.{NamespaceBinding, TopScope}

object XmlHelper {

    lazy val XSI_NS_BINDING = NamespaceBinding("xsi", "http://www.w3.org/2001/XMLSchema-instance", TopScope)
    lazy val XSD_NS_BINDING = NamespaceBinding("xsd", "http://www.w3.org/2001/XMLSchema", TopScope)
}
