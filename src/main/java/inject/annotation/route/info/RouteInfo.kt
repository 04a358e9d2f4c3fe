package inject.annotation.route.info

/**
 * One entry of a generated route table: the path and the name of the class it leads to.
 */
class RouteInfo(val path: String, val type: Int, val className: String)
