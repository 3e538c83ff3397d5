/*
 * Shows one tutorial picture chosen by the Int argument "TUTORIAL_KEY": values 0 to 3 pick
 * device_reg_img1 to device_reg_img4, loaded through the application context. The binding is
 * inflated in onCreateView before onViewCreated reads it.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.ImageBaseBinding
import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R

class TutorialFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ImageBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ImageBaseBinding.inflate(
            inflater, container, false
        )
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives null and matches no branch, leaving the image unset; a non-Int value
        // throws here.
        when (arguments?.get("TUTORIAL_KEY") as Int?) {
            0 -> {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        DopefApplication.instance, R.drawable.device_reg_img1
                    )
                )
            }

            1 -> {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        DopefApplication.instance, R.drawable.device_reg_img2
                    )
                )
            }

            2 -> {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        DopefApplication.instance, R.drawable.device_reg_img3
                    )
                )
            }

            3 -> {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        DopefApplication.instance, R.drawable.device_reg_img4
                    )
                )
            }
        }

    }
}
