/*
 * Shows one image, from a URL passed in the arguments, in a zoomable subsampling view. getInstance
 * stores the URL under "url", and init reads it back and has Glide download the image to a file.
 * Once the file is ready, the view gets zoom turned on and a scale and centre, then the file as
 * its image with a starting state. That state's scale is worked out by DeviceUtils from the file
 * path.
 */
package com.solnovik.module_method.view.fragment

import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.module_method.R
import com.solnovik.module_method.databinding.MethodFragmentImageBinding
import com.solnovik.module_method.viewmodel.MethodViewModel

import java.io.File

class MethodDetailImageFragment : BaseVmFragment<MethodViewModel, MethodFragmentImageBinding>() {

    var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.method_fragment_image
    }

    companion object {
        fun getInstance(url: String?): MethodDetailImageFragment {
            var fragment = MethodDetailImageFragment()

            var bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Missing arguments leave url null.
        url = if (arguments != null) requireArguments().getString("url") else null
        Log.e("sssss", "xxxx${url}")

        Glide.with(this).load(url).downloadOnly(object : SimpleTarget<File>() {
            // This runs when the download finishes. requireActivity and requireView throw if the
            // fragment has been detached or its view destroyed by then.
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val scale = DeviceUtils.getImageScale(requireActivity(), resource.absolutePath)//传入图片的绝对路径
                requireView().findViewById<SubsamplingScaleImageView>(R.id.sub_imageview).setZoomEnabled(true)

                requireView().findViewById<SubsamplingScaleImageView>(R.id.sub_imageview).setScaleAndCenter(2.0f, PointF(0.0f, 0.0f))
                // The starting state uses the computed scale, a centre at (0, 0) and orientation
                // 0.
                requireView().findViewById<SubsamplingScaleImageView>(R.id.sub_imageview).setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(scale, PointF(0f, 0f), 0))
            }
        })
    }

}
