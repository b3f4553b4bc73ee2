package payapi

import app.paychannel.PayChannel

/** The WeChat app pay channel, as the pay modules register it. */
interface WxPayApi : PayChannel
