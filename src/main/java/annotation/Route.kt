package annotation

import routing.RouteAction

/**
 * Same annotation as [RouteAction], under the name some router interfaces use.
 */
typealias Route = RouteAction
