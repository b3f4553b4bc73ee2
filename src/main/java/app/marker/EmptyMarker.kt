package app.marker

import app.contract2.ContractMarker

/**
 * 空 Marker
 */
class EmptyMarker : ContractMarker
