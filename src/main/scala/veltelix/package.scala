import scala.language.reflectiveCalls

package object veltelix {

    /**
     * Обогащение для ресурсов, у которых есть close()
     *
     * @param resource - ресурс
     * @tparam R - тип ресурса
     */
    implicit class CloseableOps[R <: {def close(): Unit}](resource: R) {

        /**
         * Выполняет блок над ресурсом и закрывает ресурс, даже если блок упал
         *
         * @param block - действие над ресурсом
         * @tparam T - тип результата
         * @return результат блока
         */
        def using[T](block: R => T): T = try block(resource) finally resource.close()
    }

}
