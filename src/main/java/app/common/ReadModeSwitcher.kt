package app.common

import app.request2.ApiService

class ReadModeSwitcher {

    companion object {

        /**
         * Each call sends a new request, so repeated calls send repeated requests.
         */
        fun setModeTwo() {
            ApiService.holder.service.actionRequest.setMode(2).doRequest()
        }

        fun setModeOne() {
            ApiService.holder.service.actionRequest.setMode(1).doRequest()
        }


    }
}
