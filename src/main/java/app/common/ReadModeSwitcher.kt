package app.common

import app.request2.ApiService

class ReadModeSwitcher {

    companion object {

        /**
         * Each call sends a new request, so repeated calls send repeated requests.
         */
        fun setModeTwo() {
            ApiService.api.actionRequest().setActionType(2).fetch()
        }

        fun setModeOne() {
            ApiService.api.actionRequest().setActionType(1).fetch()
        }

        /**
         * The order pages' reports. actionType 1 stays the recharge page's exit-retain report
         * (setModeOne); a pay page coming up in the reader (single order page opened, confirm-pay
         * shown, VIP order page rebound after a purchase) reports actionType 2.
         */
        fun check() {
            setModeTwo()
        }

        fun onConfirmPayShown() {
            setModeTwo()
        }

        fun refresh() {
            setModeTwo()
        }


    }
}
