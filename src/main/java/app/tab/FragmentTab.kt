package app.tab

import com.dz.business.vipchannel.ui.VipChannelFragment

/** The VIP tab of the main shell is the VIP channel page (its columns and the VIP purchase column). */
typealias FragmentTab = VipChannelFragment
