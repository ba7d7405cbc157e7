/*
 * Shows the seller's uploaded videos in a two-column grid that loads more pages as the user
 * scrolls, with pull-to-refresh and a blank state when there are none. Every response from the
 * view model's loadVideosList LiveData goes through onPublishNext. That method either passes the
 * response to VideosListAdapter or swaps in the blank-state layout. The scroll listener, the
 * refresh handler and the observer share the page counter and the mLoading flag: a page request
 * sets mLoading, and only a response or a refresh clears it. onStart restarts from page 0 unless
 * the user is coming back from playing a video.
 */
package com.valmero.seller.ui.home.videos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentVideosListBinding
import com.valmero.seller.models.network.response.uploaded_video.Video
import com.valmero.seller.models.network.response.uploaded_video.VideosList
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.play_video.PlayVideoActivity
import com.valmero.seller.ui.upload_new_video.UploadNewVideoActivity
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.fragment_videos_list.*

class VideosListFragment : BaseFragment(), VideosListViewHolder.Delegate, SwipeRefreshLayout.OnRefreshListener {

    private var binding: FragmentVideosListBinding? = null
    private lateinit var viewModel: HomeActivityViewModel
    // Zero-based index of the last page requested; onPublishNext reads it to tell an empty first
    // page from an empty later page.
    var page = 0
    // True while a next-page request is pending, so repeated onScrolled calls at the bottom of the
    // list fire only one request.
    private var mLoading = false
    // Set to true only when a video is opened from the list, so onStart skips the reload and the
    // list is kept when the player closes; the upload buttons and paging set it back to false.
    private var mIsVideoOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel = HomeActivityViewModel()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentVideosListBinding.inflate(inflater, container, false)

        if (binding != null) {

            binding!!.tvUploadNewVideo.setSafeOnClickListener {

                mIsVideoOpen = false

                startActivity(Intent(activity, UploadNewVideoActivity::class.java))

            }

            // Passing this makes the fragment the Delegate that receives item clicks from each
            // view holder.
            binding!!.rcvVideosList.adapter = VideosListAdapter(this)
            binding!!.rcvVideosList.layoutManager = GridLayoutManager(context, 2)

            // loads the next page once the last item becomes visible
            val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

                    if (layoutManager!!.childCount > 0) {

                        val viewLast = layoutManager.getChildAt(layoutManager.childCount - 1)
                        // Compares the adapter position of the last attached child with the final
                        // index; with 10 items, position 9 == 10 - 1 marks the end of the list.
                        val isLastItem = layoutManager.getPosition(viewLast!!) == adapter!!.itemCount - 1

                        if (!mLoading && isLastItem) {

                            mLoading = true
                            onLastItemVisible()

                        }

                    }

                }
            }

            // Paging starts again from the first page each time the view is created.
            page = 0

            binding!!.rcvVideosList.addOnScrollListener(scrollListener)
            binding!!.srlVideosList.setOnRefreshListener(this)

            // The observer is tied to the view's lifecycle, so responses stop being delivered here
            // once the view is destroyed.
            viewModel.loadVideosList().observe(viewLifecycleOwner,
                    { response ->

                        mLoading = false
                        // mLoading is cleared first so that the next scroll to the bottom can
                        // request another page.
                        onPublishNext(response)

                    }
            )

        }

        return binding?.root

    }

    private fun onLastItemVisible() {

        mIsVideoOpen = false

        // Pre-increments so the field and the requested page stay equal: page 0 becomes 1, and
        // page 1 is requested.
        loadMore(++page)
    }

    private fun loadMore(page: Int) {

        viewModel.setVideosPage(page)
    }

    // Empties the list and requests page 0; it is called from onStart. The recycled view pool is
    // cleared so that no views bound to old items are reused.
    private fun initializeUI() {

        val adapter: VideosListAdapter? = rcvVideosList.adapter as? VideosListAdapter

        rcvVideosList.recycledViewPool.clear()
        adapter?.removeList()
        adapter?.notifyDataSetChanged()

        page = 0
        viewModel.setVideosPage(0)

    }

    private fun onPublishNext(response: VideosList?) {

        // Stops the pull-to-refresh spinner for every response, including null.
        srlVideosList.isRefreshing = false

        if (binding != null) {
            if (response != null) {
                // Shows the list unless page 0 came back with an empty content list. For example,
                // an empty content on page 2 keeps the list visible and still passes the response
                // to addVideosList, while an empty content on page 0 goes to the blank state; a
                // null content also shows the list.
                if (response.content == null || (response.content != null && (response.content.size != 0 || page != 0))) {

                    binding!!.rcvVideosList.visibility = View.VISIBLE
                    binding!!.layoutBlankState.layoutBlankState.visibility = View.GONE
                    binding!!.tvUploadNewVideo.visibility = View.VISIBLE

                    (rcvVideosList.adapter as? VideosListAdapter)?.addVideosList(response)

                    binding!!.tvUploadNewVideo.setSafeOnClickListener {

                        mIsVideoOpen = false
                        startActivity(Intent(activity, UploadNewVideoActivity::class.java))

                    }
                } else {

                    //blank state UI is shown
                    binding!!.rcvVideosList.visibility = View.GONE
                    binding!!.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
                    binding!!.tvUploadNewVideo.visibility = View.GONE
                    // The blank state uses a separate included layout, so its button text, click
                    // handler and description are all set here for this screen.
                    binding!!.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).text = "नया वीडियो बनाएं"
                    binding!!.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).setSafeOnClickListener {
                        mIsVideoOpen = false

                        startActivity(Intent(activity, UploadNewVideoActivity::class.java))
                    }
                    binding!!.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text = "आपने अभी तक कोई वीडियो नहीं बनाया है। आज ही वीडियो बनाये और कमाना शुरू करें।"
                }
            } else if (page == 0) {

                //blank state UI is shown
                binding!!.rcvVideosList.visibility = View.GONE
                // A null response on page 0 shows the same blank state as an empty first page.
                binding!!.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
                binding!!.tvUploadNewVideo.visibility = View.GONE
                binding!!.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).text = "नया वीडियो बनाएं"
                binding!!.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).setSafeOnClickListener {
                    mIsVideoOpen = false

                    startActivity(Intent(activity, UploadNewVideoActivity::class.java))
                }
                binding!!.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text = "आपने अभी तक कोई वीडियो नहीं बनाया है। आज ही वीडियो बनाये और कमाना शुरू करें।"
            }

        }

    }

    // Setting mIsVideoOpen stops onStart from reloading the list when the player returns.
    override fun onItemClick(video: Video) {

        mIsVideoOpen = true

        val intent = Intent(activity, PlayVideoActivity::class.java)
        intent.putExtra("is_show_nav_bar_enabled", true)
        intent.putExtra("video_url", video.uploaded_video.url)

        startActivity(intent)
    }

    // Does the same reset as initializeUI but also clears mLoading, so a page request still
    // pending before the refresh no longer blocks paging.
    override fun onRefresh() {

        mLoading = false

        val adapter = rcvVideosList.adapter as? VideosListAdapter

        rcvVideosList.recycledViewPool.clear()
        adapter?.removeList()
        adapter?.notifyDataSetChanged()

        page = 0
        viewModel.setVideosPage(0)
    }

    // Runs on first display and each time the fragment comes back into view; only a return from
    // the player keeps the current list.
    override fun onStart() {

        super.onStart()

        if (!mIsVideoOpen) {

            initializeUI()

        }
    }

}
