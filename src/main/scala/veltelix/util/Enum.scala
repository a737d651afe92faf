package veltelix.util

/**
 * Базовый класс перечислений проекта
 */
abstract class Enum extends Enumeration
