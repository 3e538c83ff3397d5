package artist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArtistSelectionItemBinding

/** One artist row of the favorite artist list. */
class ArtistViewHolder(val binding: ArtistSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

/** The description row at the top of the list; it binds nothing. */
class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
