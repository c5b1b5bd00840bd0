/*
 * Shows the selfie actions as a bottom sheet list and turns a tapped action into a call on
 * SelfieViewModel. The selfie arrives through navigation arguments. Sharing works per profile
 * image, removal works by selfie id, and a new selfie needs no argument. The sheet closes itself
 * by navigating up once the view model emits either a shared image or a selfie.
 */
package nu.veldezo.event_core.feature.selfie_action

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import extensions.createViewBindingProperty
import extensions.observeSingle

import formatting.DurationFormatter

import nu.veldezo.event_core.databinding.FragmentZenmeVexBottomSheetBinding

import zenmevex.ZenmeVexAdapter
import zenmevex.ZenmeVexBottomSheetFragmentArgs
import zenmevex.SelfieViewModel

@AndroidEntryPoint
class ZenmeVexBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by createViewBindingProperty(
        FragmentZenmeVexBottomSheetBinding::bind
    )

    private val viewModel: SelfieViewModel by viewModels()

    private val navController by DurationFormatter.lazyNavController(this)

    /**
     * Holds the navigation arguments, not a view model; its selfie supplies the profiles and the
     * id used by the click handler.
     */
    private val selfieViewModel: ZenmeVexBottomSheetFragmentArgs by navArgs()

    private val adapter = ZenmeVexAdapter {
        when (it) {
            ZenmeVex.SHARE -> {
                // One shareSelfie call is made per profile, each with that profile's image as the
                // id.
                selfieViewModel.selfie.profiles.forEach { selfieProfile ->
                    viewModel.shareSelfie(id = selfieProfile.image, singleSelfie = true)
                }
            }

            ZenmeVex.REMOVE -> viewModel.removeSelfie(id = selfieViewModel.selfie.id)
            ZenmeVex.NEW -> viewModel.newSelfie()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.submitList(ZenmeVex.values().toList())
        binding.recyclerView.adapter = adapter

        viewModel.sharedImage.observeSingle(viewLifecycleOwner) {
            navController.navigateUp()
        }
        viewModel.selfie.observeSingle(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }
}
