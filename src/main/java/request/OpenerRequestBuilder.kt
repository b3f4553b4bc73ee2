package request

/** The 1030 (opener) request's parameters: the same builder as query.QueryParamBuilder. */
typealias OpenerRequestBuilder = query.QueryParamBuilder
