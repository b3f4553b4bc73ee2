package push.channel

/*
 * The push channel types under the names push.register.PushRegistrar looks up in ServiceManager
 * (see com.dz.platform.push.channel): Honor registers as the plain PushChannel, vivo as PushRegistrar.
 */

typealias HmsPushChannel = com.dz.platform.push.channel.HmsPushChannel

typealias MiPushChannel = com.dz.platform.push.channel.MiPushChannel

typealias OppoPushChannel = com.dz.platform.push.channel.OppoPushChannel

typealias HonorPushChannel = com.dz.platform.push.channel.PushChannel

typealias VivoPushChannel = com.dz.platform.push.channel.PushRegistrar

typealias RegisterCallback = com.dz.platform.push.channel.RegisterCallback
