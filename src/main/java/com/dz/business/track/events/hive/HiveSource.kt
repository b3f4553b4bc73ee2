/*
 * Marker interface that lets HiveSourceUtils attach source fields to a HiveTE subtype.
 */
package com.dz.business.track.events.hive

interface HiveSource<T: HiveTE>
