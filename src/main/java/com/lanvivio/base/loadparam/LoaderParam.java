package com.lanvivio.base.loadparam;

/**
 * Load parameters of a creative; SkyStyle tells from its style which kind of result a load returns.
 */
public class LoaderParam {

    /**
     * What a load returns: a rendered template or the raw material.
     */
    public enum ResultType {
        TEMPLATE,
        MATERIAL
    }
}
