package payapi

import app.paychannel.PayChannel

/** The WeChat H5 pay channel, as the pay modules register it. */
interface WxWapPayApi : PayChannel
