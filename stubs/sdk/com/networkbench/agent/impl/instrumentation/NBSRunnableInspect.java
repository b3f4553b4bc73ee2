// Stand-in for the networkbench APM runnable marker: holds nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
}
