/*
 * Shows the user's profile screen: avatar, name, balance and one list area that switches between
 * posts, requests and contracts. onCreate picks the mode from Init_User_place (0 gives the
 * "driver" view with requests; any other value gives the "renter" view with posts and a balance),
 * then wires the counter labels and popup menu to the loaders. Each load_* method clears
 * listRequest, shows the loader, fires a Transfer call and starts a thread that polls a shared
 * flag every 500 ms. When the flag leaves 0, that thread hides the loader on the UI thread, binds
 * the list for value 1 and resets the flag to 0.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.call_status
import com.calnozo.bibi.SpecialFun.fromServerText
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx

/**
 * State is shared through fields and globals such as fromWho, listRequest, REQUEST_LOAD and
 * BALANCEACT, which the loaders, click handlers and background threads all read and write in
 * place.
 */
class ProfileActivity : BaseActivity(4) {
    /**
     * Holds what the getprofileAdvers Transfer call returns. load_my_posts replaces it, and once
     * profileGetMyPosts reaches 1 both the adapter and the "авто" counter read from it.
     */
    var AdversList: List<BaseFunction.PostClass> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK reply that carries data is only logged; nothing on screen changes for it.
        if (data!=null) {

            if (resultCode == Activity.RESULT_OK) {
                Loged("extra_payment_id")

            }
        }

        // A result code of 500 carries an error in the "extra_error" extra. Here data must be
        // non-null. Only the part after the first ": " is shown: for "E12: Card declined" the
        // dialog gets "Card declined". Text with no ": " is shown whole.
        if (resultCode == 500) {
            val extras = data?.extras!!
            val extra_error = extras.get("extra_error").toString()
            val err = extra_error.split(": ")

            call_status(this, "Ошибка", err.getOrElse(1) { extra_error })
            Loged(extra_error.toString())
            Loged(requestCode.toString())
            Loged("ОШИБКА extra_error")
        }

    }

    /**
     * With action "show", the loader replaces the photo, toolbar and bottom bar. Any other action,
     * including the default empty one, restores those three views and hides the loader. text is
     * used only with "show", and activity is used only as the context for loading the animation.
     */
    fun call_waiter_new(activity: Activity, action: String = "", text: String=""){
        if (action=="show"){
            findViewById<TextView>(R.id.loader_text).text =text
            // The spinner animation is loaded again on each show and started on imageView3.
            val loadAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.actwaiter)
            findViewById<ImageView>(R.id.imageView3).startAnimation(loadAnimation)
            findViewById<ConstraintLayout>(R.id.loader1).visibility= View.VISIBLE

            findViewById<ImageView>(R.id.imageView).visibility= View.GONE
            findViewById<Toolbar>(R.id.toolbar).visibility= View.GONE
            findViewById<BottomNavigationViewEx>(R.id.bnve).visibility= View.GONE
        }
        else{

            // Hiding leaves loader_text as it is, so the old message stays until the next show
            // replaces it.
            findViewById<ImageView>(R.id.imageView).visibility= View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar).visibility= View.VISIBLE
            findViewById<BottomNavigationViewEx>(R.id.bnve).visibility= View.VISIBLE


            findViewById<ConstraintLayout>(R.id.loader1).visibility= View.GONE
        }

    }

    /**
     * When fromWho is "renter", getDriverContracts is requested. Any other value sets
     * RENTERORDRIVER to 1 and requests getMyContracts. Both paths bind NewContractsAdapter over
     * listRequest once REQUEST_LOAD becomes 1.
     */
    fun load_contracts(){
        if (fromWho=="renter"){
            // listRequest is cleared before the request, so the adapter bound afterwards holds
            // only rows from this load.
            listRequest.clear()

            call_waiter_new(this@ProfileActivity, "show","Загружаем контракты")

            // The flag is reset before Transfer, so the poller waits for a new outcome instead of
            // acting on a value left by an earlier load.
            REQUEST_LOAD = 0
            BaseFunction().Transfer(this@ProfileActivity,this@ProfileActivity,"run","getDriverContracts",
                "SESSIONID", SESSION_ID_REQUEST,
                "IMEI", GetMyImei(this@ProfileActivity))
            // Polls REQUEST_LOAD until the load has finished
            Thread {
                // The flag is checked, then the thread sleeps 500 ms. If it turns 1 at 1.2 s, the
                // loop sees it on the pass after the 1.0 s sleep ends, at about 1.5 s, and binds.
                // Each pass also writes a log line.
                while (true) {
                    Loged("СТАРТ ЗАГРУЗКИ ЗАПРОСОВ")

                    if (REQUEST_LOAD ==0){

                        Thread.sleep(500)
                    }
                    else{

                        Loged("REQUEST_LOAD = "+REQUEST_LOAD)
                        if (REQUEST_LOAD== 1){


                            // The view changes are posted with runOnUiThread because this code
                            // runs on the polling thread. The adapter wraps the same listRequest
                            // instance that was cleared above.
                            runOnUiThread {
                                call_waiter_new(this@ProfileActivity)

                                findViewById<RecyclerView>(R.id.AdversViewer).adapter =   NewContractsAdapter( listRequest  )
                                findViewById<RecyclerView>(R.id.AdversViewer).layoutManager = LinearLayoutManager(this@ProfileActivity)




                            }

                        }
                        // Value 2 only hides the loader; no adapter is bound, so the list area
                        // keeps whatever it showed before.
                        if (REQUEST_LOAD ==2 ){
                            runOnUiThread {
                                call_waiter_new(this@ProfileActivity)

                            }
                        }

                        // The flag is put back to 0 before the loop exits. Any value other than 0,
                        // 1 or 2 also ends up here and only resets the flag.
                        REQUEST_LOAD =0

                        break
                    }
                }
            }.start()



        }
        else{
            // RENTERORDRIVER is set only on this non-renter path, before getMyContracts is sent.
            RENTERORDRIVER=1
            listRequest.clear()

            call_waiter_new(this@ProfileActivity, "show","Загружаем контракты")

            REQUEST_LOAD = 0
            BaseFunction().Transfer(this@ProfileActivity,this@ProfileActivity,"run","getMyContracts",
                "SESSIONID", SESSION_ID_REQUEST,
                "IMEI", GetMyImei(this@ProfileActivity))
            // Polls REQUEST_LOAD until the load has finished
            Thread {
                while (true) {
                    Loged("СТАРТ ЗАГРУЗКИ ЗАПРОСОВ 2")

                    if (REQUEST_LOAD ==0){

                        Thread.sleep(500)
                    }
                    else{

                        Loged("REQUEST_LOAD 2 = "+REQUEST_LOAD)
                        if (REQUEST_LOAD== 1){


                            runOnUiThread {
                                call_waiter_new(this@ProfileActivity)

                                findViewById<RecyclerView>(R.id.AdversViewer).adapter =   NewContractsAdapter( listRequest  )
                                findViewById<RecyclerView>(R.id.AdversViewer).layoutManager = LinearLayoutManager(this@ProfileActivity)




                            }

                        }
                        if (REQUEST_LOAD ==2 ){
                            runOnUiThread {
                                call_waiter_new(this@ProfileActivity)

                            }
                        }

                        REQUEST_LOAD =0

                        break
                    }
                }
            }.start()

        }

    }

    /**
     * Acts only when fromWho is "renter", asking getDriverRequest and binding NewRequestAdapter
     * for value 1. For any other fromWho the call does nothing, and no loader is shown.
     */
    fun load_request(){
        if (fromWho=="renter"){
            listRequest.clear()

            call_waiter_new(this@ProfileActivity, "show","Загружаем заявки")

            REQUEST_LOAD = 0
            BaseFunction().Transfer(this@ProfileActivity,this@ProfileActivity,"run","getDriverRequest",
                "SESSIONID", SESSION_ID_REQUEST,
                "IMEI", GetMyImei(this@ProfileActivity))
            // Polls REQUEST_LOAD until the load has finished
            Thread {
                while (true) {
                    Loged("СТАРТ ЗАГРУЗКИ ЗАПРОСОВ 3")

                    if (REQUEST_LOAD ==0){

                        Thread.sleep(500)
                    }
                    else{

                        Loged("REQUEST_LOAD 3 = "+REQUEST_LOAD)
                        if (REQUEST_LOAD== 1){


                            runOnUiThread {
                                call_waiter_new(this@ProfileActivity)

                                findViewById<RecyclerView>(R.id.AdversViewer).adapter =   NewRequestAdapter( listRequest  )
                                findViewById<RecyclerView>(R.id.AdversViewer).layoutManager = LinearLayoutManager(this@ProfileActivity)




                            }

                        }
                        if (REQUEST_LOAD ==2 ){
                            runOnUiThread {
                                call_waiter_new(this@ProfileActivity)

                            }
                        }

                        REQUEST_LOAD =0

                        break
                    }
                }
            }.start()



        }
    }
    /**
     * Asks getprofileRequest and, for REQUEST_LOAD 1, shows the requests with a counter row of
     * objav and contracts only, hiding finder. Counts come from listRequest.size and
     * FULL_CONTRACTS_COUNTER.
     */
    fun load_my_request(){
        listRequest.clear()

        call_waiter_new(this@ProfileActivity, "show","Загружаем заявки")

        REQUEST_LOAD = 0
        BaseFunction().Transfer(this@ProfileActivity,this@ProfileActivity,"run","getprofileRequest",
            "SESSIONID", SESSION_ID_REQUEST,
            "IMEI", GetMyImei(this@ProfileActivity))

        // The count written here is the list size at the moment the call is sent; the poller
        // writes it again after value 1.
        findViewById<TextView>(R.id.objav).text=listRequest.size.toString()
        // The objav and objav_count handlers test for this "заявки" text and restart the activity
        // instead of loading posts.
        findViewById<TextView>(R.id.objav_count).text="заявки"


        // Polls REQUEST_LOAD until the load has finished
        Thread {
            while (true) {
                Loged("ОЖИДАНИЕ ЗАГРУЗКИ 4")

                if (REQUEST_LOAD ==0){

                    Thread.sleep(500)
                }
                else{

                    Loged("REQUEST_LOAD 4 = "+REQUEST_LOAD)
                    if (REQUEST_LOAD== 1){


                        runOnUiThread {
                            call_waiter_new(this@ProfileActivity)

                            findViewById<RecyclerView>(R.id.AdversViewer).adapter =   NewRequestAdapter(  listRequest  )
                            findViewById<RecyclerView>(R.id.AdversViewer).layoutManager = LinearLayoutManager(this@ProfileActivity)





                            // The finder pair is hidden in this mode, and the progress bar is
                            // hidden once the counts are filled.
                            findViewById<TextView>(R.id.finder_count).visibility=View.GONE
                            findViewById<TextView>(R.id.finder).visibility=View.GONE


                            findViewById<TextView>(R.id.objav).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.objav_count).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.contracts).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.contract_count).visibility=View.VISIBLE
                            findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE

                            findViewById<TextView>(R.id.contracts).text=    FULL_CONTRACTS_COUNTER.toString()
                            findViewById<TextView>(R.id.objav).text=listRequest.size.toString()
                        }

                    }
                    if (REQUEST_LOAD ==2 ){
                        runOnUiThread {
                            call_waiter_new(this@ProfileActivity)

                        }
                    }

                    REQUEST_LOAD =0

                    break
                }
            }
        }.start()

    }


    /**
     * Sets fromWho to "renter" whatever it was before. Later load_contracts and load_request calls
     * therefore take their "renter" paths. This loader waits on profileGetMyPosts rather than
     * REQUEST_LOAD.
     */
    fun load_my_posts(){
        listRequest.clear()
        fromWho="renter"

        call_waiter_new(this@ProfileActivity, "show","Загружаем данные")
        profileGetMyPosts = 0
        // Whatever Transfer returns is kept in AdversList at call time, and the adapter later
        // reads that list.
        AdversList = BaseFunction().Transfer(this@ProfileActivity,this@ProfileActivity,"run","getprofileAdvers",
            "SESSIONID", SESSION_ID_REQUEST,
            "IMEI", GetMyImei(this@ProfileActivity))
        // Polls profileGetMyPosts until the load has finished
        Thread {
            while (true) {

                if (profileGetMyPosts ==0){

                    Thread.sleep(500)
                }
                else{


                    if (profileGetMyPosts== 1){


                        runOnUiThread {
                            call_waiter_new(this@ProfileActivity)

                            findViewById<RecyclerView>(R.id.AdversViewer).adapter =   NewAdversAdapter( AdversList )
                            findViewById<RecyclerView>(R.id.AdversViewer).layoutManager = LinearLayoutManager(this@ProfileActivity)




                            // For value 1, the counter row is filled from AdversList.size,
                            // TMP_REQUEST and TMP_CONTRACTS, and all six counter labels are made
                            // visible.
                            findViewById<TextView>(R.id.objav_count).text="авто"
                            findViewById<TextView>(R.id.objav).text=AdversList.size.toString()
                            findViewById<TextView>(R.id.finder).text=TMP_REQUEST.toString()
                            findViewById<TextView>(R.id.contracts).text=TMP_CONTRACTS.toString()


                            findViewById<TextView>(R.id.finder_count).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.finder).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.objav).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.objav_count).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.contracts).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.contract_count).visibility=View.VISIBLE
                            findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE



                        }

                    }
                    // Value 2 hides the loader and shows a "Ошибка загрузки" toast.
                    if (profileGetMyPosts ==2 ){
                        runOnUiThread {
                            call_waiter_new(this@ProfileActivity)
                            showToast(this@ProfileActivity,"Ошибка загрузки")
                        }
                    }

                    profileGetMyPosts =0

                    break
                }
            }
            // After the loop ends, the loader is hidden once more whatever the outcome.
            runOnUiThread {
                call_waiter_new(this@ProfileActivity)

            }
        }.start()

    }
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event on this screen is passed to Interaction().
        Interaction()
    }

    override fun onPause() {
        super.onPause()
        // REQUEST_UPDATE_WORK is cleared on every pause. If MAIN_CLOSE is 1, it is cleared and
        // this screen finishes, so the first screen to pause takes that flag.
        REQUEST_UPDATE_WORK=0
        if (MAIN_CLOSE==1){
            MAIN_CLOSE=0
            finish()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The counter row starts hidden with the progress bar showing, until a loader fills in the
        // counts.
        findViewById<TextView>(R.id.finder_count).visibility=View.GONE
        findViewById<TextView>(R.id.finder).visibility=View.GONE


        findViewById<TextView>(R.id.objav).visibility=View.GONE
        findViewById<TextView>(R.id.objav_count).visibility=View.GONE

        findViewById<TextView>(R.id.contracts).visibility=View.GONE
        findViewById<TextView>(R.id.contract_count).visibility=View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE

        listRequest.clear()
        InstBottomNav()

       TooltipCompat.setTooltipText(findViewById<TextView>(R.id.textTitle), "Permanently archive item")

        // Init_User_place returning 0 gives driver mode: title "Заявки", no balance, and requests
        // loaded. Any other value gives renter mode.
        if(BaseFunction().Init_User_place(this)==0 ){
            fromWho="driver"
            findViewById<TextView>(R.id.textTitle).text="Заявки"
            findViewById<TextView>(R.id.BalView).visibility= View.GONE

            load_my_request()



        }
        else{
            fromWho="renter"

            findViewById<TextView>(R.id.textTitle).text="Авто"
            findViewById<TextView>(R.id.BalView).visibility= View.VISIBLE
            // Two decimals are used: BALANCEACT 1234.5 gives "1234.50₽". The decimal separator
            // follows the default locale.
            findViewById<TextView>(R.id.BalView).text = String.format("%.2f", BALANCEACT)+"₽"
            load_my_posts()  }

        // Restarts the screen whenever a profile refresh is requested, until this screen closes
        Thread {
            // Polls every 1.5 s for as long as the activity is neither finishing nor destroyed.
            while (!isFinishing && !isDestroyed) {
                if (REFRESH_PROFILE_VIEW ==0){
                    Thread.sleep(1500)
                }
                else{
                    // The flag is cleared before the restart is posted, so one request causes one
                    // restart.
                    REFRESH_PROFILE_VIEW=0
                    runOnUiThread {
                        // Finishing and starting a fresh ProfileActivity reruns onCreate, so the
                        // mode, counts and list are all loaded again.
                        finish()
                        val intent = Intent(
                            this,
                            ProfileActivity::class.java
                        )
                        startActivity(intent)
                    }
                }


            }
        }.start()

        // Keeps the balance label in sync with BALANCEACT until this screen closes
        Thread {
            while (!isFinishing && !isDestroyed) {

                // Formats with the same pattern as onCreate, so an unchanged balance matches the
                // label and the thread sleeps 2 s. On a mismatch the update is posted and the loop
                // checks again without sleeping.
                val text_balance=  String.format("%.2f", BALANCEACT)
                val text_balance_view=findViewById<TextView>(R.id.BalView).text.toString()
                if (text_balance_view==text_balance+"₽"){
                    Thread.sleep(2000)
                }
                else{
                    runOnUiThread {
                        findViewById<TextView>(R.id.BalView).text = text_balance+"₽"
                    }

                }

            }
        }.start()
        // Acts only when finder_count reads "заявки". A count above 0 sets REQUEST_UPDATE_WORK to
        // 1 before loading requests; a count of 0 shows "Нет заявок".
        findViewById<TextView>(R.id.finder).setOnClickListener{

           if( findViewById<TextView>(R.id.finder_count).text=="заявки"){
               // The counter text must be a whole number here, since toInt() is applied to it.
               if (findViewById<TextView>(R.id.finder).text.toString().toInt()>0){
                   REQUEST_UPDATE_WORK = 1
                   load_request()
                   findViewById<TextView>(R.id.textTitle).text="Заявки"
               }
               else{
                   showToast(this,"Нет заявок")
               }

           }
        }
        findViewById<TextView>(R.id.finder_count).setOnClickListener{


                // Unlike the finder handler, this one checks no label text and leaves
                // REQUEST_UPDATE_WORK as it is.
                if (findViewById<TextView>(R.id.finder).text.toString().toInt()>0){
                    load_request()
                    findViewById<TextView>(R.id.textTitle).text="Заявки"
                }
                else{
                    showToast(this,"Нет заявок")
                }


        }

        findViewById<TextView>(R.id.objav_count).setOnClickListener{


            // With the "авто" label, REQUEST_UPDATE_WORK is cleared, and posts are reloaded only
            // when the count is above 0; otherwise "Нет публикаций" is shown.
            if( findViewById<TextView>(R.id.objav_count).text=="авто"){
                REQUEST_UPDATE_WORK = 0
                if (findViewById<TextView>(R.id.objav).text.toString().toInt()>0){
                    load_my_posts()
                    if (fromWho=="driver"){
                        findViewById<TextView>(R.id.textTitle).text="Заявки" }
                    else{
                        findViewById<TextView>(R.id.textTitle).text="Авто"
                    }

                }
                else{
                    showToast(this,"Нет публикаций")
                }

            }

                // The "заявки" label is set by load_my_request. Here it restarts the screen, so
                // onCreate picks the mode again.
                if( findViewById<TextView>(R.id.objav_count).text=="заявки") {
                    REQUEST_UPDATE_WORK = 0
                    startActivity(
                        Intent(
                            this@ProfileActivity,
                            ProfileActivity::class.java
                        )
                    )
                    finish()
                }


        }

        findViewById<TextView>(R.id.objav).setOnClickListener{


            // Same as the objav_count handler, except that this "авто" path leaves
            // REQUEST_UPDATE_WORK untouched.
            if( findViewById<TextView>(R.id.objav_count).text=="авто"){

                if (findViewById<TextView>(R.id.objav).text.toString().toInt()>0){
                    load_my_posts()
                    if (fromWho=="driver"){
                        findViewById<TextView>(R.id.textTitle).text="Заявки" }
                    else{
                        findViewById<TextView>(R.id.textTitle).text="Авто"
                    }

                }
                else{
                    showToast(this,"Нет публикаций")
                }

            }
            if( findViewById<TextView>(R.id.objav_count).text=="заявки") {
                REQUEST_UPDATE_WORK = 0
                startActivity(
                    Intent(
                        this@ProfileActivity,
                        ProfileActivity::class.java
                    )
                )
                finish()
            }

        }

        if (BaseFunction().Init_User_data(this)){

            // The name is shown only when Init_User_data returns true, and the stored value is
            // passed through fromServerText first.
            findViewById<TextView>(R.id.UserProfileLogin)    .text=fromServerText(ReadCommand(this,"Profile_UserName"))
        }
        // Glide loads the avatar link into the photo view and shows the logowriter drawable if the
        // load fails.
        GlideApp.with(this)
            .load(BaseFunction()
                .getAvatarLink(this) )
            .error(R.drawable.logowriter)
            .into(findViewById<ImageView>(R.id.photo))

        findViewById<ImageView>(R.id.edit_profile).setOnClickListener{


                val intent = Intent(
                    this,
                    editProfile::class.java
                )
                startActivity(intent)


        }
        findViewById<TextView>(R.id.contract_count).setOnClickListener{


            // Contracts load only when the label reads "контракты" and the count is above 0; a
            // count of 0 shows "Нет контрактов".
            if( findViewById<TextView>(R.id.contract_count).text=="контракты"){

                if (findViewById<TextView>(R.id.contracts).text.toString().toInt()>0){
                    load_contracts()
                    findViewById<TextView>(R.id.textTitle).text="Контракты"

                }
                else{
                    showToast(this,"Нет контрактов")
                }

            }

        }
        findViewById<TextView>(R.id.contracts).setOnClickListener{


                if (findViewById<TextView>(R.id.contract_count).text=="контракты"){
                    if (findViewById<TextView>(R.id.contracts).text.toString().toInt()>0){
                        load_contracts()
                        findViewById<TextView>(R.id.textTitle).text="Контракты"

                    }
                    else{
                        showToast(this,"Нет контрактов")
                    }
                }


        }
        // The popup menu is built and its icon shown only when Init_User_place returns exactly 1.
        // Init_User_place is called again here, separately from the call at the top of onCreate.
        if (BaseFunction().Init_User_place(this)==1){
        findViewById<ImageView>(R.id.menu_prof).visibility=View.VISIBLE
        val menu= PopupMenu(this, findViewById<View>(R.id.menu_prof))
        menu.getMenu().add(Menu.NONE, 0, 0, "Объявления")
        menu.getMenu().add(Menu.NONE, 1, 1, "Контракты")
        menu.getMenu().add(Menu.NONE, 2, 2, "Заявки")
        menu.getMenu().add(Menu.NONE, 3, 3, "Документы")
        menu.getMenu().add(Menu.NONE, 4, 4, "Пополнить баланс")
        // Item ids and display order differ here: "Мои отзывы" has id 6 but order 5, and support
        // has id 5 but order 6. The click handler checks ids only.
        menu.getMenu().add(Menu.NONE, 6, 5, "Мои отзывы")
        menu.getMenu().add(Menu.NONE, 5, 6, "Служба поддержки")
        menu.setOnMenuItemClickListener {

            if (it.getItemId()==0){
                load_my_posts()
                findViewById<TextView>(R.id.textTitle).text="Авто"
            }
            if (it.getItemId()==1){
                // The same count checks as the counter labels are applied before loading contracts
                // (id 1) or requests (id 2).
                if (findViewById<TextView>(R.id.contracts).text.toString().toInt()>0){
                    load_contracts()
                    findViewById<TextView>(R.id.textTitle).text="Контракты"

                }
                else{
                    showToast(this,"Нет контрактов")
                } }
            if (it.getItemId()==2){
                if (findViewById<TextView>(R.id.finder).text.toString().toInt()>0){
                    load_request()
                    findViewById<TextView>(R.id.textTitle).text="Заявки"
                }
                else{
                    showToast(this,"Нет заявок")
                }
            }
            if (it.getItemId()==3){



                    // DOC_WORK_TMP is set before Docs is started.
                    DOC_WORK_TMP = 1
                    val intent = Intent(
                        this,
                        Docs::class.java
                    )
                    startActivity(intent)



            }

            if (it.getItemId()==4){



                val intent = Intent(
                    this,
                    payservice::class.java
                )
                startActivity(intent)



            }
            if (it.getItemId()==5){



                val intent = Intent(
                    this,
                    ChatActivity::class.java
                )
                // The chat globals are assigned before startActivity, so they are already set when
                // the intent is sent.
                CHAT_OPPONENT_UNIQ_ID="2bebae4c5200614e4ae404a02cfa75b9"
                CHAT_OPPONENT_LOGIN="^S^U^P^P^O^R^T"
                CHAT_OPPONENT_SUPPORT=true
                startActivity(intent)



            }
            if (it.getItemId()==6){



                val intent = Intent(
                    this,
                    FeedBacks::class.java
                )
                // FEEDBACK_UNIQ_ID "ME" and FEEDBACK_TARGET 1 are set before FeedBacks is opened.
                FEEDBACK_UNIQ_ID="ME"
                FEEDBACK_TARGET=1
                startActivity(intent)



            }
            // false is returned for every item, after the matching branch has already run.
            false
        }

        findViewById<ImageView>(R.id.menu_prof).setOnClickListener(View.OnClickListener {
            // A tap on the menu icon opens the popup built above.
            menu.show()
        })}


    }



}
