/*
 * Shows one chat conversation: onCreate reads the partner's number, chat type and optional order
 * from the "bundle" extra, then binds the view model's message list to a RecyclerView. Two
 * collectors keep the list current: one redraws rows for view model status events, and one appends
 * incoming messages from chatManager that come from the current partner. Text, picture, photo,
 * goods and order messages are all sent the same way. Each is appended locally with status 102,
 * shown at the bottom, and handed to the view model together with its row index. Sender identity
 * comes from UserManeger when it has a non-empty sjc_no, and from ShopUserManeger otherwise.
 */
package com.talravik.mylibrary.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.ly.lib_image_loader.ImageLoaderManager
import com.mx.imgpicker.builder.MXPickerBuilder
import com.mx.imgpicker.models.MXPickerType
import com.orhanobut.logger.Logger
import com.talravik.baselibs.utils.ShopUserManeger
import com.talravik.baselibs.utils.UserManeger
import com.talravik.mylibrary.adater.MessageAdapter
import com.talravik.mylibrary.chatManager
import com.talravik.mylibrary.chatViewModel
import com.talravik.mylibrary.databinding.ActivityChatBinding
import com.talravik.mylibrary.entity.ChatGoosInfo
import com.talravik.mylibrary.entity.ChatOrderInfo
import com.talravik.mylibrary.entity.MessageBody
import com.talravik.mylibrary.entity.MessageInfo
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * 聊天界面
 *
 * bundle 参数：
 * userNum String类型  对方的会话号
 * chatType Int 会话类型
 * 可选填的参数
 * title String类型    标题
 * orderInfo ChatOrderInfo 订单信息
 */
class ChatActivity : AppCompatActivity() {
    /**
     * The default is always replaced in onCreate, because getString with a "" fallback never
     * returns null.
     */
    var conversationId : String = "s1100000"
    var chatType: Int = 0
    var orderInfo: ChatOrderInfo? = null
    /**
     * Set by createImageFile before the camera opens, and read back when result 10009 arrives.
     */
    private var currentPhotoPath: String = ""
    /**
     * Both the picture and the camera buttons require every permission in this array.
     */
    private val permission =arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Nullable, but assigned in onCreate before any collector or click can use it.
     */
    var adapter: MessageAdapter? = null
    /**
     * Assigned after initListener and InitView have run; their lambdas read it only later, when
     * they are invoked.
     */
    lateinit var  viewModel: chatViewModel
    lateinit var  binding: ActivityChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setColor(this, Color.parseColor("#f2f2f6"))
        // Crashes if the activity is started without a "bundle" extra; toChatActivity always
        // supplies one.
        var bundle = intent.getBundleExtra("bundle")!!
        conversationId = bundle.getString(  "userNum","")
        chatType = bundle.getInt("chatType", 0)
        // A missing key gives null, so no order card is shown.
        orderInfo = bundle.getSerializable("orderInfo") as ChatOrderInfo?
        val name = bundle.getString("title", "")
        // An empty title keeps the layout's text. A non-null orderInfo later overrides either
        // value in InitView, which runs after this.
        if (name.isNotEmpty()) {
            binding.textTitle.text =name
        }


        // Opens the chat settings screen through an implicit action, passing this conversation and
        // its type.
        binding.titleRight.setOnClickListener {
            val bundle = Intent("com.talravik.timevessel.chatmore")
            bundle.putExtra("conversationId",conversationId)
            bundle.putExtra("chatType",chatType)
            startActivity(bundle)
        }
        // The listeners and views are set up before viewModel is assigned; none of them touches it
        // until a user action or refresh.
        requestPermission()
        initListener()
        InitView()

        viewModel = ViewModelProvider(this).get(chatViewModel::class.java)
            val list = viewModel.messageFlow.value
        adapter = MessageAdapter(list)
        binding.MessageRecycler.setAdapter(adapter)
        // Clicks are routed by message_type; any other type does nothing.
        adapter!!.setMessageCententClickListener { itemBean, position, view ->
            when(itemBean.message_type){
                "img"->{
                    // The photo viewer receives a one-item list and opens at index 0.
                    val imgList = ArrayList<String>()
                    imgList.add(itemBean.message.img_url)
                    Logger.d("img_url=====>"+itemBean.message.img_url)
                    val bundle = Bundle()
                    bundle.putStringArrayList("imgs", imgList)
                    val photoIntent = Intent("com.talravik.timevessel.photo")
                    photoIntent.putExtra("bundle", bundle)
                    photoIntent.putExtra("current", 0)
                    startActivity(photoIntent)
                }
                "goods"->{
                    val intent = Intent("com.talravik.timevessel.goodsInfo")
                    intent.putExtra("goods_id",itemBean.message.goods_id)
                    intent.putExtra("recommend_id","")
                    startActivity(intent)
                }
                "order"->{
                    Logger.d("orderId=====>"+itemBean.message.orderId)
                    //订单详情
                    val intent = Intent("com.talravik.timevessel.orderdetails")
                    // The same id is sent under both key spellings.
                    intent.putExtra("order_id",itemBean.message.orderId)
                    intent.putExtra("orderId",itemBean.message.orderId)
                    startActivity(intent)
                }
            }
        }
        // 处理聊天状态更新
        lifecycleScope.launch {
            viewModel.chatStatus.collect {
                // The refresh spinner follows isLoading for every event code, including codes that
                // return early.
                binding.MessageRefresh.isRefreshing = it.isLoading
                // A row that a first page replaced (sendPosition -1) has nothing left to update.
                if (it.eventCode in 2..4 && it.sendPosition < 0) return@collect
                when(it.eventCode){
                    // Code 1 means history was loaded. Older messages are placed at the front of
                    // the list, so they occupy positions 0 to newItemCount-1. The first page
                    // replaces the list (rows added while it loaded are dropped), so all is redrawn.
                    1->{
                        //加载历史数据
                        if (viewModel.last_chat_id == "0") adapter!!.notifyDataSetChanged()
                        else adapter!!.notifyItemRangeInserted(
                            0,
                            it.newItemCount
                        );
                        // Only the first page scrolls. It jumps to the newest row at once and then
                        // smooth-scrolls there again 100 ms later.
                        if (adapter!!.itemCount > 0) {
                            if (viewModel.last_chat_id == "0") {
                                binding.MessageRecycler.layoutManager!!.scrollToPosition(
                                    adapter!!.itemCount - 1
                                )
                                binding.MessageRecycler.postDelayed(Runnable {
                                    binding.MessageRecycler.smoothScrollToPosition(
                                        adapter!!.itemCount - 1
                                    )
                                }, 100)
                            }
                        }
                    }
                    // Code 2 needs at least one entry in imgUrl. The row is marked 100, its local
                    // path is replaced by the first preview_url, and the image message is then
                    // sent for that same row.
                    2->{
                        adapter!!.notifyItemChanged(
                            it.sendPosition,
                            viewModel.messageFlow.value[it.sendPosition]
                        );
                        // These changes happen after notifyItemChanged, so they show on screen at
                        // the row's next bind.
                        viewModel.messageFlow.value[it.sendPosition].status = 100
                        viewModel.messageFlow.value[it.sendPosition].message.img_url =
                            viewModel.imgUrl.value[0].preview_url
                        viewModel.sendImgMessage(
                            viewModel.imgUrl.value[0].preview_url,
                            conversationId,
                            it.sendPosition,
                            viewModel.imgUrl.value[0].width,
                            viewModel.imgUrl.value[0].height
                        )
                    }
                    3->{
                        adapter!!.notifyItemChanged(
                            it.sendPosition,
                            viewModel.messageFlow.value[it.sendPosition]
                        );
                    }
                    4->{
                        // The status is set before the notify call, so the redrawn row shows 101.
                        viewModel.messageFlow.value[it.sendPosition].status = 101
                        adapter!!.notifyItemChanged(
                            it.sendPosition,
                            viewModel.messageFlow.value[it.sendPosition]
                        );
                    }
                }
            }
        }
        lifecycleScope.launch {
            chatManager.messageInfoFlow.collect {
                Logger.i("onMessage---------lifecycleScope")
                // Only messages from the current partner are appended; messages for other
                // conversations are ignored here.
                if(it.from_user_id == conversationId){
                    viewModel.messageFlow.value.add(it)
                    // After the add, itemCount already counts the new message, so itemCount - 1 is
                    // its position. With 5 rows, the new one is inserted at index 5.
                    adapter!!.notifyItemRangeInserted(
                        adapter!!.itemCount - 1,
                        1
                    );
                    //发布已读
                    viewModel.readMessage(it.message_id)
                    binding.MessageRecycler.smoothScrollToPosition(adapter!!.itemCount - 1)
                }
            }
        }
        // Starts the message load after both collectors have been launched, so the status events
        // it causes have a listener.
        viewModel.getMessageList(conversationId)
    }
    //初始化界面
    private fun InitView() {
        // A vertical list that is not reversed, so the newest message is the last row.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.MessageRecycler.layoutManager = linearLayoutManager
        // Pull-to-refresh calls the same loader again. Results arrive through the chatStatus
        // collector.
        binding.MessageRefresh.setOnRefreshListener {
            viewModel.getMessageList(conversationId)
        }
        // An order passed in replaces the title with chatUseerName and fills the order card.
        orderInfo?.let {
            binding.textTitle.text = it.chatUseerName
            binding.cardOrderInfo.visibility = View.VISIBLE
            binding.textGoodsName.text = it.goodsName
            binding.textPrice.text = "¥ " + it.goodsPrice
            binding.textNum.text = "x" + it.goodsNum
            ImageLoaderManager.getInstance().displayImageForRadius(
                binding.imgGoods,
                it.goodsTmg,
                5f
            )
        }
        // When chat_type is 0, chatType picks one button: 0 shows goods only, 1 shows orders only,
        // and any other value leaves the layout defaults. Any non-zero chat_type shows both
        // buttons.
        if (chatManager.chat_type == 0) {
            when (chatType) {
                0 -> { //自营商品
                    binding.llGoods.visibility = View.VISIBLE
                    binding.llOrder.visibility = View.GONE
                }
                1 -> {   //C端用户
                    binding.llGoods.visibility = View.GONE
                    binding.llOrder.visibility = View.VISIBLE
                }
                else -> {}
            }
        } else { //B端用户
            binding.llGoods.visibility = View.VISIBLE
            binding.llOrder.visibility = View.VISIBLE
        }
        // Registered here so it is added once per onCreate.
        addKeyBoardShowListener(this)
    }

    //初始化点击事件
    private fun initListener() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.llPhoto.setOnClickListener {
            // Permissions are checked again on each tap, because the request in onCreate may have
            // been denied.
            if (EasyPermissions.hasPermissions(this, *permission)) {
                // Opens the single-image picker; its result comes back under 10008.
                takePhoto(10008)
            } else {
                ToastUtils.show("没有权限")
            }
        }
        binding.llCamera.setOnClickListener {
            if (EasyPermissions.hasPermissions(this, *permission)) {
                // Opens the system camera; its result comes back under 10009.
                dispatchTakePictureIntent2()
            } else {
                ToastUtils.show("没有权限")
            }
        }
        binding.llOrder.setOnClickListener {
            //订单列表
            val intent : Intent
            //0-->C端用户,1-->B端用户
            if (chatManager.chat_type == 1){
                intent = Intent("com.talravik.shoptimevessel.chatorder")
            }//订单列表
            else{
                intent = Intent("com.talravik.timevessel.chatorder")
            }
            intent.putExtra("sjc_no",conversationId)
            startActivityForResult(intent , 10011)
        }

        binding.llGoods.setOnClickListener {
            //商品列表
            val intent : Intent
            //0-->C端用户,1-->B端用户
            if (chatManager.chat_type == 1){
                intent = Intent("com.talravik.shoptimevessel.chatgoods")
            }
            else{
                intent = Intent("com.talravik.timevessel.chatgoods")
            }
            // The partner's number is passed as shopId. The chosen goods return under 10010.
            intent.putExtra("shopId", conversationId)
            startActivityForResult(intent, 10010)
        }
        binding.imgClose.setOnClickListener {
            binding.cardOrderInfo.visibility = View.GONE
        }
        // The card is hidden even when orderInfo is null, in which case nothing is sent.
        binding.textSendOrder.setOnClickListener {
            binding.cardOrderInfo.visibility = View.GONE
            val message = orderInfo?.let {
                MessageBody(
                    orderId = it.orderId,
                    orderNo = orderInfo!!.orderNo,
                    goodsName = orderInfo!!.goodsName,
                    goodsNum = orderInfo!!.goodsNum,
                    goodsPrice = orderInfo!!.goodsPrice,
                    goodsTmg = orderInfo!!.goodsTmg,
                    createdTime = orderInfo!!.createdTime
                )
            }
            if (message != null) {
                sendInfoMessage(message, "order")
            }
        }
        // 设置发送按钮点击事件
        binding.chatInput.setSendBtnClickListener { v, text ->
            //发送文本消息
            val from_user =
                if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                    ShopUserManeger.getUserinfo().s_chat_no
                } else {
                    UserManeger.getUserinfo().sjc_no
                }
            val from_header_image =
                if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                    ShopUserManeger.getSellerLogo()
                } else {
                    UserManeger.getUserinfo().header_image
                }
            val from_nickName =
                if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                    ShopUserManeger.getUserinfo().seller_name
                } else {
                    UserManeger.getUserinfo().nickname
                }
            val now = Date()
            // Milliseconds are turned into whole seconds; 1234567 ms becomes 1234 s.
            val time: Long = now.time / 1000
            // A null text appends nothing and sends nothing.
            val info = text?.let {
                MessageInfo(from_user,conversationId,MessageBody(text = it),"txt",time,from_nickName,from_header_image,status = 102)
            }
            if (info != null) {
                viewModel.messageFlow.value.add(info)
                adapter!!.notifyItemRangeInserted(
                    adapter!!.itemCount - 1,
                    1
                );
                binding.MessageRecycler.smoothScrollToPosition(adapter!!.itemCount - 1)
            }
            if (text != null) {
                // size - 1 is the index of the row just appended, so the send is tied to that row.
                viewModel.sendTextMessage(text , conversationId, viewModel.messageFlow.value.size - 1)
            }
        }

        // 设置更多按钮点击事件
        binding.chatInput.setMoreBtnCLickListener {
            // The more button toggles the menu: an open menu closes and the list scrolls, and a
            // closed menu opens.
            if(binding.llMoreMenu.visibility == View.VISIBLE){
                shopwText()
            }else{
                showMore()
            }
        }
    }

    /**
     * Hides the more menu and scrolls to the newest row. The scroll is posted so it runs after the
     * current layout change.
     */
    private fun shopwText() {
        binding.llMoreMenu.visibility = View.GONE
        if (adapter!!.itemCount > 0) {
            binding.MessageRecycler.post {
                binding.MessageRecycler.smoothScrollToPosition(
                    adapter!!.itemCount - 1
                )
            }
        }
    }
    // 显示更多菜单
    private fun showMore() {
        // The keyboard is hidden first because the global layout listener hides this menu whenever
        // it sees the keyboard.
        binding.chatInput.hideSoftKeyboard()
        binding.llMoreMenu.visibility = View.VISIBLE
        if (adapter!!.itemCount > 0) {
            binding.MessageRecycler.post {
                binding.MessageRecycler.smoothScrollToPosition(
                    adapter!!.itemCount - 1
                )
            }
        }
    }
    /**
     * Opens the picker for one image with the camera tile off, and returns under the given request
     * code.
     */
    private fun takePhoto(res : Int ) {
        val intent = MXPickerBuilder()
            .setMaxSize(1) //图片选择的最大数量
            .setType(MXPickerType.Image) //选择图片
            .setCameraEnable(false) //是否打开相机选择（第一个为相机图标）
            .setCompressIgnoreSize(5000) //小于5M不压缩
            .createIntent(this)
        startActivityForResult(intent, res)
    }
    private fun dispatchTakePictureIntent2()  {
        // Without any camera it only logs and returns.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Logger.d("----没有相机----")
            return
        }else{
            Logger.d("-----有相机-----")
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no app handles the capture intent, or when the file cannot be
        // created.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.talravik.timevessel.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Lets the camera app use the content URI it writes the photo to.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(takePictureIntent,10009)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK ) {
            when(requestCode){
                10008->{//图片
                    val getPickerResult = MXPickerBuilder.getPickerResult(data)
                    // The picker was limited to one image, so only the first path is used.
                    if (getPickerResult.isNotEmpty()) {
                        val str: String = getPickerResult.get(0)
                        uploadImg(str)
                    }
                }
                10009->{//拍照
                    // The camera wrote to the file made by createImageFile, so its path is
                    // uploaded.
                    uploadImg(currentPhotoPath)
                }
                10010->{//商品列表
                    // The goods screen must return extras with a serializable "goodsInfo"; a
                    // missing or mismatched value crashes here.
                    var bunbdle = data!!.extras!!
                    val message = bunbdle.getSerializable("goodsInfo") as ChatGoosInfo

                    val info = MessageBody(
                        goods_id = message.goods_id,
                        goods_name = message.goods_name,
                        thumb_image = message.thumb_image,
                        sale_price = message.sale_price,
                        sale_num =  message.sale_num)
                    sendInfoMessage(info,"goods")

                }
                10011->{//订单列表
                    // The order screen must return extras with a serializable "orderInfo"; a
                    // missing or mismatched value crashes here.
                    var bunbdle = data!!.extras!!
                    val message = bunbdle.getSerializable("orderInfo") as ChatOrderInfo
                    val info = MessageBody(
                        orderId = message.orderId,
                        orderNo =  message.orderNo,
                        goodsName =  message.goodsName,
                        goodsNum =  message.goodsNum,
                        goodsPrice =  message.goodsPrice,
                        goodsTmg =  message.goodsTmg,
                        createdTime =  message.createdTime)
                    sendInfoMessage(info,"order")
                }
            }
        }

    }
    //发送订单、商品信息
    private fun sendInfoMessage(message: MessageBody, msgType : String){
        val from_user =
            if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                ShopUserManeger.getUserinfo().s_chat_no
            } else {
                UserManeger.getUserinfo().sjc_no
            }
        val from_header_image =
            if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                ShopUserManeger.getSellerLogo()
            } else {
                UserManeger.getUserinfo().header_image
            }
        val from_nickName =
            if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                ShopUserManeger.getUserinfo().seller_name
            } else {
                UserManeger.getUserinfo().nickname
            }
        val now = Date()
        val time: Long = now.time / 1000

        val info_ = MessageInfo(from_user,conversationId,message,msgType,time,from_nickName,from_header_image,status = 102)
        viewModel.messageFlow.value.add(info_)
        adapter!!.notifyItemRangeInserted(
            adapter!!.itemCount - 1,
            1
        );
        binding.MessageRecycler.smoothScrollToPosition(adapter!!.itemCount - 1)
        viewModel.sendInfoMessage(message,conversationId, adapter!!.itemCount - 1,msgType)
    }
    /**
     * Shows the picture at once from its local path, closes the more menu, and asks the view model
     * to upload it for the new row. A code 2 event later swaps in the preview URL and sends the
     * message.
     */
    private fun uploadImg(imgPath : String){
        val from_user =
            if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                ShopUserManeger.getUserinfo().s_chat_no
            } else {
                UserManeger.getUserinfo().sjc_no
            }
        val from_header_image =
            if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                ShopUserManeger.getSellerLogo()
            } else {
                UserManeger.getUserinfo().header_image
            }
        val from_nickName =
            if (UserManeger.getUserinfo() == null || UserManeger.getUserinfo().sjc_no == null || UserManeger.getUserinfo().sjc_no.isEmpty()) {
                ShopUserManeger.getUserinfo().seller_name
            } else {
                UserManeger.getUserinfo().nickname
            }
        val now = Date()
        val time: Long = now.time / 1000
        val  message = MessageBody(img_url = imgPath)
        val info = MessageInfo(from_user,conversationId,message,"img",time,from_nickName,from_header_image,status = 102)
        viewModel.messageFlow.value.add(info)
        adapter!!.notifyItemRangeInserted(
            adapter!!.itemCount - 1,
            1
        );
        binding.MessageRecycler.smoothScrollToPosition(adapter!!.itemCount - 1)
        shopwText()
        viewModel.getFileSaveInfo(imgPath,viewModel.messageFlow.value.size-1)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        // The app's own external pictures folder; getExternalFilesDir returns null when that
        // storage is unavailable.
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // 记录照片路径
            currentPhotoPath = absolutePath
        }
    }
    //添加键盘监听
    private fun addKeyBoardShowListener(activity: Activity) {
        val decorView = activity.window.decorView
        // Runs on every layout pass of the window, and also hides the more menu while the keyboard
        // is open.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            // The height of the window not covered by the visible frame. A 2000 px root with a
            // frame bottom of 1200 gives 800, which counts as the keyboard being open.
            val heightDiff = decorView.rootView.height - r.bottom
            if (heightDiff >= 200) {
                // 键盘弹出
                binding.llMoreMenu.visibility = View.GONE
                if (adapter!!.itemCount > 0) {
                    binding.MessageRecycler.smoothScrollToPosition(
                        adapter!!.itemCount - 1
                    )
                }
            }
        }
    }
    /**
     * Wraps the given Bundle under the "bundle" key, the same key that onCreate reads.
     */
    companion object {
        /**
         * 跳转到聊天界面
         *
         * @param activity Activity 上下文对象
         * @param bundle    Bundle 传递数据
         */
        fun toChatActivity(activity: Activity, bundle: Bundle) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        }
    }
    private fun requestPermission() {
        // Asks only when at least one of the two permissions is missing. The rationale text is
        // shown to the user, and 1002 is the request code.
        if(!EasyPermissions.hasPermissions(this,*permission)){
            EasyPermissions.requestPermissions(
                this, "为了更好的使用我们的app，需要您同意以下权限!", 1002,
                *permission
            )
        }
    }
}
