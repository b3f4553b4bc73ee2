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


    }
}
