package veltelix.collections

object CollectionHelper {

    /**
     * Коллекция не null и не пуста
     *
     * @param collection - коллекция
     * @return
     */
    def nonEmpty(collection: Iterable[_]): Boolean = collection != null && collection.nonEmpty
}
