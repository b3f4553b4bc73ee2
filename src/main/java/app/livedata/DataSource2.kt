package app.livedata

/**
 * Marks an interface whose methods LiveDataProxyFactory answers with one shared SafeLiveData each.
 */
interface DataSource2
