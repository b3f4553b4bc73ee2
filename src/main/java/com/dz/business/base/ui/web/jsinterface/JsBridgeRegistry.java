/*
 * Process-wide registry holding two sets of bridge classes: JsModule subclasses and
 * JsMethodHandler subclasses, filled through addModuleClass and addMethodClass.
 */
package com.dz.business.base.ui.web.jsinterface;

import java.util.HashSet;

/**
 * 管理
 */
public class JsBridgeRegistry {

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final JsBridgeRegistry INSTANCE = new JsBridgeRegistry();

    }

    public static JsBridgeRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A HashSet, so adding the same class twice keeps one entry; the getters hand out these live
     * sets rather than copies.
     */
    public HashSet<Class<? extends JsModule>> moduleClasses;

    public HashSet<Class<? extends JsMethodHandler>> methodClasses;

    public JsBridgeRegistry() {
        moduleClasses = new HashSet<>();
        methodClasses = new HashSet<>();
    }

    public HashSet<Class<? extends JsModule>> getModuleClasses() {
        return moduleClasses;
    }

    public HashSet<Class<? extends JsMethodHandler>> getMethodClasses() {
        return methodClasses;
    }

    public void addModuleClass(Class<? extends JsModule> nativeModuleClass) {
        moduleClasses.add(nativeModuleClass);
    }

    public void addMethodClass(Class<? extends JsMethodHandler> nativeModuleClass) {
        methodClasses.add(nativeModuleClass);
    }

}
