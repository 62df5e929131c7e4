/*
 * Presents map data for a view by forwarding each request to a lazily built model and passing the
 * reply to the attached view. Every method does nothing unless a view is attached, subscribes to
 * the stream the model returns, and hands the resulting disposable to the base presenter's
 * addSubscription. The city and station hour/day calls treat an integer status of 200 as success
 * and pass the reply's msg to an error callback otherwise. The last-time and space-picture calls
 * instead compare a string code with "100000". Stream errors hide the loading indicator and are
 * only logged, so the view gets no error callback for them.
 */
package com.dorratia.standard.ui.map

import android.util.Log
import com.dorratia.standard.ui.base.view.BaseViewPresenter
import com.kaopiz.kprogresshud.KProgressHUD
import kotlin.properties.Delegates

class MapPresenter : BaseViewPresenter<MapContract.View>(), MapContract.Presenter {

    /**
     * Built on first use and shared by every request method, so all calls go through one model
     * instance.
     */
    private val mBasicModel: MapModel by lazy {
        MapModel()
    }

    /**
     * Delegates.notNull makes any read before the first assignment throw IllegalStateException.
     */
    private var hud: KProgressHUD by Delegates.notNull()

    /**
     * Requests hourly city data and sends a successful reply to showMapCityHourSuccess.
     */
    override fun getCityHour(city: String, hour: Int) {
        // With no attached view, mRootView is null and no request is made at all.
        mRootView?.let { view ->
            val disposable = mBasicModel.getMapCityHour(city, hour)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                // Loading is hidden before this check, so it is hidden for both outcomes; for
                // example a status of 500 sends bean.msg to showMapCityHourError.
                if (bean.status == 200) {
                    view.showMapCityHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapCityHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            // The safe call on the model result leaves disposable null when the model returns
            // null, and then nothing is registered.
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Day data for a city is delivered through the same hour-named success and error callbacks as
     * getCityHour.
     */
    override fun getCityDay(city: String, days: Int) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getMapCityDay(city, days)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapCityHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapCityHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Station hourly data goes to the station callbacks rather than the city ones.
     */
    override fun getStaHour(city: String, hours: Int) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getMapStaHour(city, hours)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapStaHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapStaHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Station daily data reuses the station hour-named callbacks, like the city day call does.
     */
    override fun getStaDay(city: String, days: Int) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getMapStaDay(city, days)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapStaHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapStaHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Both observation times are passed to the model unchanged as strings; no parsing or ordering
     * check happens here.
     */
    override fun getCityHourSearch(obsTime1: String, obsTime2: String) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getCityHourSearch(obsTime1, obsTime2)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapCityHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapCityHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Success uses the station callback, while a non-200 status goes to the city error callback.
     */
    override fun getStaHourSearch(obsTime1: String, obsTime2: String) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getStaHourSearch(obsTime1, obsTime2)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapStaHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapCityHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Success and failure are routed to the same callbacks as getStaHourSearch.
     */
    override fun getStaDaySearch(obsTime1: String, obsTime2: String) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getStaDaySearch(obsTime1, obsTime2)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapStaHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapCityHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * Same routing as getCityHourSearch, with the model's day search as the source.
     */
    override fun getCityDaySearch(obsTime1: String, obsTime2: String) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getCityDaySearch(obsTime1, obsTime2)?.subscribe({ bean ->
                view.hideLoading()
                Log.e("login_presenter", bean.toString())
                if (bean.status == 200) {
                    view.showMapCityHourSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showMapCityHourError(bean.msg)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }

    /**
     * The model result is subscribed without a safe call, so this path expects a non-null stream
     * from getDisLastTime.
     */
    override fun getDisLastTime(bound: String, piTypeId: Int) {
        mRootView?.let { view ->
            val disposable = mBasicModel.getDisLastTime(bound, piTypeId).subscribe({ bean ->
                Log.e("ChartPresenter", bean.toString())
                // Success is decided by string equality, so a code such as "100001" takes the
                // error branch with bean.message.
                if (bean.code == "100000") {
                    view.showLastTimeSuccess(bean)
                    Log.e("ChartPresenter", bean.toString())
                } else {
                    view.showLastTimeError(bean.message)
                }
            }, { t ->
                view.hideLoading()
                Log.e("ChartPresenter", t.message.toString())
            })
            disposable?.let { addSubscription(disposable) }
        }
    }


    /**
     * All five arguments are forwarded unchanged; the nullable model result is unwrapped with let,
     * so a null stream means no subscription.
     */
    override fun getSpacePic(bound: String,
                             startTime: String,
                             endTime: String,
                             factor: String,
                             picTypeId: Int) {
        mRootView?.let { view ->
            mBasicModel.getSpacePic(bound, startTime, endTime, factor, picTypeId)?.let {
                val disposable = (it.subscribe({ bean ->
                Log.e("login_presenter", bean.toString())
                // Equality is checked with equals on the string code; any other value goes to
                // showSpacePicError.
                if (bean.code.equals("100000")) {
                    view.showSpacePicSuccess(bean)
                    Log.e("login_presenter", bean.toString())
                } else {
                    view.showSpacePicError(bean.message!!)
                }
            }, { t ->
                view.hideLoading()
                Log.e("login_presenter", t.message.toString())
            }))
                // Registration happens inside the let block, so it runs only when the model
                // actually returned a stream.
                disposable?.let { addSubscription(disposable) }
            }
        }
    }

}
