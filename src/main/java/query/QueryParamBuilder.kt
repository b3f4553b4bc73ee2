/*
 * Builds a flat map of query flags and values through chained calls; each with-method sets its
 * need flag to 1 and adds related values, all via put, so a later call overwrites a shared key
 * such as curBookId.
 */
package query

class QueryParamBuilder {
    /**
     * Read directly by callers after chaining; keys only accumulate or get replaced, never removed
     * here.
     */
    val params: MutableMap<String, Any> = mutableMapOf()

    /**
     * 添加首页浮层相关参数到查询参数中。
     * 方法内部调用put方法来将特定的首页浮层需求键值对加入到参数集合中。
     * 参数值设置为1，表示需要首页浮层。
     */
    fun withHomePageOverlay(): QueryParamBuilder {
        put("needHomePageOverlay", 1)
        return this
    }

    /**
     * 添加处理失败弹窗所需的参数到查询参数中。
     *
     * @param failPopId 弹窗操作的唯一标识。
     * @return 返回实例以支持链式调用。
     */
    fun withFailPop(curBookId: String?, failPopId: String): QueryParamBuilder {
        put("needFailPopOpera", 1)
        put("failOrderId", failPopId)
        // Written only when non-null and non-empty; otherwise a curBookId set by an earlier call
        // stays in place.
        if (!curBookId.isNullOrEmpty()) {
            put("curBookId", curBookId)
        }
        return this
    }

    /**
     * 设置是否需要等待支付参数到查询条件中。
     * 该方法通过调用put来向查询参数集合中添加一个键值对，表示是否需要等待支付。
     * 此方法支持流畅式接口调用。
     */
    fun withWaitZf(): QueryParamBuilder {
        put("needWaitZf", 1)
        return this
    }

    /**
     * Always overwrites curBookId; needPaymentDraw is added only when paymentDraw is non-null,
     * e.g. withDraw("b1", null) leaves just needDraw=1 and curBookId=b1.
     */
    fun withDraw(bookId: String, paymentDraw: Int?): QueryParamBuilder {
        put("needDraw", 1)
        put("curBookId", bookId)
        if (paymentDraw != null) {
            put("needPaymentDraw", paymentDraw)
        }
        return this
    }

    /**
     * 添加“需要继续”参数到查询构造器中。
     *
     * 该方法用于在构建查询时，表明“继续”的请求标志。它通过设置`needContinue`参数为1来实现这一点。
     *
     * @return QueryParamBuilder 返回当前实例，以支持链式调用。
     */
    fun withContinue(): QueryParamBuilder {
        put("needContinue", 1)
        return this
    }

    /**
     * Plain map assignment, so a repeated key keeps only the last value given.
     */
    fun put(key: String, value: Any) {
        params[key] = value
    }

    /**
     * 向查询构造器添加“需要底部广告”的参数及当前书籍ID。
     *
     * @return QueryParamBuilder 返回当前实例，以支持链式调用。
     */
    fun withBottomAdvert(bookId: String): QueryParamBuilder {
        put("needBottomAdvert", 1)
        // Replaces any curBookId written by an earlier call in the chain.
        put("curBookId", bookId)
        return this
    }

    /**
     * 将“需要顶部通知操作”的参数添加到查询构造器中。
     *
     * @return QueryParamBuilder 返回当前实例，以支持链式调用。
     */
    fun withTopNotification(): QueryParamBuilder {
        put("needTopNotificationOpera", 1)
        return this
    }

    /**
     * 启用退出阅读弹窗功能，并设置相关参数。
     *
     * @param operaId 操作标识符。
     * @param curBookId 当前书籍的标识。
     * @param chapterIndex 当前章节索引。
     */
    fun withExitReadPop(operaId: String, curBookId: String, chapterIndex: Int): QueryParamBuilder {
        put("needExitReadPop", 1)
        put("operaId", operaId)
        // Also overwrites curBookId, so when several book-related calls are chained, the last one
        // wins.
        put("curBookId", curBookId)
        put("chapterIndex", chapterIndex)
        return this
    }
}
