package com.dz.foundation.router;

/** Handles a route itself instead of opening a target class (see RouteEntry.forInterceptor). */
public interface RouteHandler {
    void handle(RouteIntent intent);
}
