package com.dz.foundation.router

/** A module's route interface (XxxMR): each method returns the RouteIntent of one route (see RouterCore.createModuleProxy). */
interface IModuleRouter
