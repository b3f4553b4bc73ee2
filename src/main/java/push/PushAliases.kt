package push

/* The push channel types under the package the oppo/vivo clients import (see com.dz.platform.push.channel). */

typealias OppoPushChannel = com.dz.platform.push.channel.OppoPushChannel

typealias RegisterCallback = com.dz.platform.push.channel.RegisterCallback

typealias PushRegistrar = com.dz.platform.push.channel.PushRegistrar

typealias PushUtils = com.dz.platform.push.channel.PushUtils
