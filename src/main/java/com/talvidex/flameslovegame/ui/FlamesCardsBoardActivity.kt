/*
 * Shows a tabbed leaderboard of FLAMES cards from the Firestore "flames_cards" collection, with an
 * anchored adaptive banner ad below it. Choosing a tab calls loadData, which builds a query with
 * that tab's limit and optional start timestamp, updates the heading, and then either creates the
 * FlamesCardAdapter or hands the new query to the existing one. The adapter listens only between
 * onStart and onStop, and its onDataChanged and onError overrides switch between the progress bar,
 * the list and the empty view. Ads wait for consent, and an AtomicBoolean lets
 * initializeMobileAdsSdk run its body once per activity instance. The ViewPager2 exists so
 * TabLayoutMediator can build the capsule tabs; its pages are static SignupFragment layouts.
 */
package com.talvidex.flameslovegame.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.FormError
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.talvidex.base.utils.DateUtil
import com.talvidex.flameslovegame.AppConfig
import com.talvidex.flameslovegame.FlamesAppPreferences
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager
import com.talvidex.flameslovegame.R
import com.talvidex.flameslovegame.adapter.FlamesCardAdapter
import com.talvidex.flameslovegame.databinding.ActivityFlamesCardsBoardBinding
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import com.talvidex.flameslovegame.model.FlamesCard

class FlamesCardsBoardActivity : BaseAdsActivity(), FlamesCardAdapter.OnFlamesCardSelectedListener {

    lateinit var binding: ActivityFlamesCardsBoardBinding
    /**
     * Null until the first loadData call creates it; after that it is reused for every tab change.
     */
    private var adapter: FlamesCardAdapter? = null
    /**
     * Holds the query for the most recently selected tab; it is rebuilt on every loadData call.
     */
    private var query: Query? = null

    private var adView: AdView? = null
    private lateinit var pref: FlamesAppPreferences

    /**
     * Converts the window width from pixels to dp, truncating. For example, 1080 px at density
     * 2.75 gives 392.7, so 392 dp is passed to the adaptive banner size call. On API 30 and above
     * the width comes from the current window bounds rather than the display metrics.
     */
    private fun getAdSize(): AdSize {
        val displayMetrics = resources.displayMetrics

        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }

        val density = displayMetrics.density

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Every call creates a fresh AdView and overwrites the adView field. Clearing the container
     * first keeps exactly one banner on screen. An "app_ads" analytics event is logged each time a
     * load is requested.
     */
    private fun loadBanner() {
        // Create a new ad view.
        adView = AdView(this)
        adView!!.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView!!.setAdSize(getAdSize())

        // Replace ad container with new ad view.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView!!)

        val adRequest = AdRequest.Builder().build()

        adView!!.loadAd(adRequest)

        val bundle = Bundle()
        bundle.putString("ads_area", "flames_board_bottom_banner")
        trackEvent("app_ads", bundle)
    }


    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Shared by showAds and onConsentStatusUpdated, which can both reach initializeMobileAdsSdk.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues;
        // every later call returns here, even from another thread.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // MobileAds.initialize runs on an IO coroutine. The runnable is then posted back to the
        // main thread because anything it does with views must happen there.
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(
                this@FlamesCardsBoardActivity, AdsSdkInitListener(1)
            )

            runOnUiThread(ActivityActionRunnable(this@FlamesCardsBoardActivity, 1))
        }
    }

    /**
     * The binding must be inflated and set as content before any step below touches its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlamesCardsBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The preferences helper gets only a weak reference to this activity.
        pref = FlamesAppPreferences(WeakReference(this))

        // Any exception during setup is reported to Crashlytics and logged as an "app_issues"
        // event with the exception's class name. The activity stays open with whatever steps had
        // already succeeded.
        try {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            setupViewPager(binding.viewpager)
            // loadData on the next line replaces this heading with the first tab's own limit,
            // which is 10 for Today.
            updateHeading(WEEKLY_LIMIT)
            loadData(TabType.firstId())

            binding.rvFlamesCards.layoutManager = LinearLayoutManager(this)

            showAds()
            // The board-visit counter is updated off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                pref.doFlamesBoardCount()
            }

            recordScreen("FLAMES Board Screen", TAG)
        } catch (error: Exception) {
            error.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(error)
            val bundle = Bundle()
            bundle.putString("error", "FlamesCardsBoardActivity onCreate()")
            bundle.putString("type", error.javaClass.simpleName)
            trackEvent("app_issues", bundle)
        }

    }

    /**
     * tabId is a tab position, which works because TabType ids equal their positions 0 to 3. An id
     * with no match makes fromId return null, and the else branch then falls back to Weekly.
     */
    private fun loadData(tabId: Int) {
        val boardType: String
        val tabListType = TabType.fromId(tabId)

        // Each branch assigns boardType and returns the limit. For example, tabId 2 maps to
        // MONTHLY, giving "Monthly" and a limit of 30.
        val storeLimit = when (tabListType) {
            TabType.TODAY -> {
                boardType = "Today"
                TODAY_LIMIT.toLong()
            }
            TabType.WEEKLY -> {
                boardType = "Weekly"
                WEEKLY_LIMIT.toLong()
            }
            TabType.MONTHLY -> {
                boardType = "Monthly"
                MONTHLY_LIMIT.toLong()
            }
            TabType.ALL_TIME -> {
                boardType = "All Time"
                ALL_TIME_LIMIT.toLong()
            }
            else -> {
                boardType = "Weekly"
                WEEKLY_LIMIT.toLong()
            }
        }

        // Only the dated tabs order by modifiedAt and keep cards modified since a start timestamp built from DateUtil.
        // All Time orders by createdAt and has no start value.
        query = if (tabListType == TabType.ALL_TIME) {
            // Ranks by count descending, breaks ties by likes descending, then orders by createdAt
            // ascending, and takes the top 50.
            FirebaseFirestore.getInstance().collection("flames_cards")
                .orderBy("count", Query.Direction.DESCENDING)
                .orderBy("likes", Query.Direction.DESCENDING)
                .orderBy("createdAt")
                .limit(storeLimit.toLong())
        } else if (tabListType == TabType.TODAY) {
            // The start bound comes from DateUtil; cards whose modifiedAt is earlier than it are
            // excluded.
            val todayDate = DateUtil.getTodayDate()
            val todayValue = Timestamp(todayDate)

            FirebaseFirestore.getInstance().collection("flames_cards")
                .orderBy("count", Query.Direction.DESCENDING)
                .orderBy("likes", Query.Direction.DESCENDING)
                .orderBy("modifiedAt")
                .whereGreaterThanOrEqualTo("modifiedAt", todayValue)
                .limit(storeLimit.toLong())

        } else if (tabListType == TabType.MONTHLY) {

            val monthStartDate = DateUtil.getCurrentMonthStartDate()
            val monthStartValue = Timestamp(monthStartDate)

            FirebaseFirestore.getInstance().collection("flames_cards")
                .orderBy("count", Query.Direction.DESCENDING)
                .orderBy("likes", Query.Direction.DESCENDING)
                .orderBy("modifiedAt")
                .whereGreaterThanOrEqualTo("modifiedAt", monthStartValue)
                .limit(storeLimit)

        } else {

            val weekStartDate = DateUtil.getCurrentWeekStartDate()
            val weekStartValue = Timestamp(weekStartDate)

            FirebaseFirestore.getInstance().collection("flames_cards")
                .orderBy("count", Query.Direction.DESCENDING)
                .orderBy("likes", Query.Direction.DESCENDING)
                .orderBy("modifiedAt")
                .whereGreaterThanOrEqualTo("modifiedAt", weekStartValue)
                .limit(storeLimit)
        }

        // The "flames_board" event is logged on every tab load, before any results arrive.
        val bundle = Bundle()
        bundle.putString("board_type", boardType)
        bundle.putInt("limit", storeLimit.toInt())
        trackEvent("flames_board", bundle)
        AppLogger.log("tabType $tabListType bundle $bundle")

        updateHeading(storeLimit.toInt())

        // RecyclerView
        if (query != null) {
            // The spinner stays visible until one of the adapter callbacks below hides it.
            binding.progressBar.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE

            // The adapter is created only once, so it stays bound to the RecyclerView. It keeps
            // the listening state that onStart and onStop manage.
            if (adapter == null) {
                adapter = object : FlamesCardAdapter(query!!, this@FlamesCardsBoardActivity) {
                    // An itemCount of 0 hides the list and shows viewEmpty; any other count shows
                    // the list.
                    override fun onDataChanged() {
                        // Show/hide content if the query returns empty.
                        AppLogger.log("itemCount $itemCount")
                        binding.progressBar.visibility = View.GONE
                        if (itemCount == 0) {
                            binding.rvFlamesCards.visibility = View.GONE
                            binding.viewEmpty.visibility = View.VISIBLE
                        } else {
                            binding.rvFlamesCards.visibility = View.VISIBLE
                            binding.viewEmpty.visibility = View.GONE
                        }
                    }

                    override fun onError(e: FirebaseFirestoreException) {
                        // A failed query ends the spinner and shows viewEmpty, as an empty one does.
                        AppLogger.log("onError $e")
                        binding.progressBar.visibility = View.GONE
                        binding.rvFlamesCards.visibility = View.GONE
                        binding.viewEmpty.visibility = View.VISIBLE
                    }
                }
                binding.rvFlamesCards.adapter = adapter
            } else {
                // Later tab changes swap the query on the existing adapter instead of attaching a
                // new one.
                adapter?.setQuery(query!!)
            }
        }

    }

    private fun setupViewPager(viewPager: ViewPager2) {

        // The pager has one page per TabType, four in all, and each page is a SignupFragment.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = TabType.size()

            override fun createFragment(position: Int): Fragment {
                return SignupFragment()
            }
        }


        // Each tab gets a capsule view whose label is the title of the TabType whose id equals
        // that position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager
        ) { tab, position ->

            val view = LayoutInflater.from(this).inflate(R.layout.tab_custom_capsule, null)
            with(tab) {
                customView = view //Pass custom layout view to tab.
                val tvTabLabel = view.findViewById<TextView>(R.id.tabText)
                TabType.fromId(position)?.id
                tvTabLabel.text = TabType.fromId(position)?.title
            }

        }.attach()

        // The selected tab's position is passed to loadData as an id. Reselecting a tab does
        // nothing, so tapping the current tab does not rerun the query.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                loadData(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onCreate has already built the adapter, unless its setup threw, so listening begins
        // whenever the activity becomes visible.
        adapter?.startListening()
    }

    override fun onStop() {
        super.onStop()
        // Stops the Firestore listener while the activity is hidden; onStart resumes it.
        adapter?.stopListening()
    }

    override fun onPause() {
        // The banner is paused before the superclass call and resumed after it in onResume,
        // mirroring the lifecycle order.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    /**
     * Runs only when AppConfig.SHOW_ADS is set. Consent is gathered asynchronously, and its result
     * arrives through the listener.
     */
    private fun showAds() {
        if (AppConfig.SHOW_ADS) {
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
            googleMobileAdsConsentManager.gatherConsent(
                this@FlamesCardsBoardActivity, ConsentAndSuccessListener(this, 1)
            )


            // Attempt to load ads using consent obtained in the previous session.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
    }

    override fun onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Selecting a card has no effect on this screen.
     */
    override fun onFlamesCardSelected(restaurant: FlamesCard) {
    }

    private fun updateHeading(storeLimit: Int) {
        // For example, a limit of 30 produces "Top 30 FLAMES Cards".
        binding.tvHeading.text = "Top ".plus(storeLimit).plus(" FLAMES Cards")

    }

    /**
     * The toolbar's up arrow logs "action_home" and then behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                trackEvent("action_home")
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A fixed page inflated from item_signup. Its view model creation extras are always empty.
     */
    class SignupFragment : Fragment() {
        override val defaultViewModelCreationExtras: CreationExtras get() {
            return CreationExtras.Empty
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflate the layout for this fragment
            return inflater.inflate(R.layout.item_signup, container, false)
        }

    }

    /**
     * The companion exposes static entry points that call back into a given activity instance.
     */
    companion object {
        val TAG = "FlamesCardsBoardActivity"
        private const val LOG_TAG = "FlamesCardsBoardActivity"

        /**
         * Intentionally does nothing; the initialization status is ignored.
         */
        @JvmStatic
        fun onInitializationComplete(initializationStatus: InitializationStatus) {}

        @JvmStatic
        fun loadBannerOnUiThread(activity: FlamesCardsBoardActivity) = activity.run {
            loadBanner()
        }

        @JvmStatic
        fun onConsentStatusUpdated(activity: FlamesCardsBoardActivity, consentError: FormError?) = activity.run {
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.d(
                    TAG, "${consentError.errorCode}: ${consentError.message}"
                )
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu()
            }
        }

        /**
         * Per-tab result limits; the same numbers also appear in the heading.
         */
        private const val TODAY_LIMIT = 10
        private const val WEEKLY_LIMIT = 20
        private const val MONTHLY_LIMIT = 30
        private const val ALL_TIME_LIMIT = 50
    }

    // Declaring fields for tabs

    enum class TabType(val id: Int, val title: String, val isVisible: Boolean = true) {

        /**
         * Ids match ordinals and tab positions 0 to 3, so fromId and getByPosition give the same
         * constant for a valid position.
         */
        TODAY(id = 0, title = "Today"),
        WEEKLY(id = 1, title = "Weekly"),
        MONTHLY(id = 2, title = "Monthly"),
        ALL_TIME(id = 3, title = "All Time");

        /**
         * nextOf and previousOf wrap around. nextOf(ALL_TIME) computes (3 + 1) % 4 = 0, giving
         * TODAY. previousOf(TODAY) computes 4 − 1 = 3, giving ALL_TIME.
         */
        companion object {

            private val allTabs = entries

            /**
             * Counts all entries regardless of isVisible, so the pager always has four pages.
             */
            fun size(): Int {
                return entries.size
            }

            /**
             * Returns a list of all tabs
             */
            fun getAllTabs() = allTabs

            /**
             * Returns the position of the default tab, or -1 if there is none.
             */
            fun defaultTabIndex(): Int = getAllTabs().indexOfFirst { it.isDefault() }

            /**
             * Returns a list of all tabs which are enabled or visible.
             */
            fun visibleTabs(): List<TabType> = getAllTabs().filter { it.isVisible }

            /**
             * Returns the tab enum constant depending upon its id.
             */
            fun fromId(id: Int): TabType? = entries.firstOrNull { it.id == id }

            /**
             * Returns the id of the first tab enumeration constant.
             */
            fun firstId(): Int = entries.first().id

            /**
             * Returns the successor tab of the passed TabType tab.
             */
            fun nextOf(current: TabType) = getByPosition((current.ordinal + 1) % size())

            /**
             * Returns the predecessor tab of the passed TabType tab.
             */
            fun previousOf(current: TabType) =
                getByPosition((if (current.ordinal - 1 < 0) size() else current.ordinal) - 1)

            /**
             * Returns the Tab type enum by its adapter position
             */
            fun getByPosition(position: Int) = entries[position]
        }

        /**
         * Returns distinguish tab tag name
         */
        fun fragmentTag() = "FRAGMENT_${this.name.uppercase(Locale.ROOT)}"

        /**
         * Distinguishes visibility key of each tab
         */
        fun featureKey() = "feature_tab_${this.slug()}"

        /**
         * Parses the lowercase slug form of this enum constant
         */
        fun slug() = this.name.lowercase(Locale.ROOT)

        /**
         * Only TODAY is the default, so defaultTabIndex returns 0, the same tab that onCreate
         * loads through firstId.
         */
        fun isDefault() = this == TODAY

        /**
         * Returns the string state key associated to each tab enum
         */
        fun stateKey() = "KEY_TAB_${this.name.uppercase(Locale.ROOT)}"
    }
}
