/*
 * Discovery page shown as a fragment. It inflates fragment_find and fills skill_list as a
 * two-column grid, using SpacesItemDecoration(12) and data from AssetUtil. It also sets the title,
 * and adds a back button only when the host is FindActivity.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.rallalix.ucp.utils.AssetUtil
import com.rallalix.ucp.widget.FindAdapter
import com.rallalix.ucp.widget.SpacesItemDecoration
import kotlinx.android.synthetic.main.fragment_find.view.*

class FindFragment : Fragment() {
    // Passing false means the view is not attached here, because the fragment manager adds it to
    // container itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_find, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs in onViewCreated, where requireView returns the view just inflated by
        // onCreateView.
        requireView().skill_list.layoutManager = GridLayoutManager(context, 2)
        requireView().skill_list.addItemDecoration(SpacesItemDecoration(12))
        requireView().skill_list.adapter = FindAdapter(AssetUtil.getData(context))

        requireView().top_bar.setTitle("\u53d1\u73b0")

        // Back button only when shown standalone in FindActivity
        if (activity is FindActivity){
            requireView().top_bar.addLeftBackImageButton().apply {
                setImageResource(R.drawable.back)
                setOnClickListener {
                    // This finishes the host activity instead of popping a back stack, since
                    // FindActivity adds the fragment without addToBackStack.
                    requireActivity().finish()
                }
            }
        }
    }
}
