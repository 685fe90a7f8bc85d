package eu.ixmero.kompass.view.activity.account

import account.listeners.LoginSliderClickN
import account.listeners.LoginSliderClickO
import account.listeners.LoginSliderClickP
import account.listeners.LoginSliderTabListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityLoginSliderBinding
import eu.ixmero.kompass.R
import util.Navigator

/**
 * Onboarding before signing in: a pager of intro pages with a dot for each, and the buttons that
 * lead to login and registration.
 */
class LoginSliderActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginSliderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sliderPager.adapter = SlidesAdapter()
        TabLayoutMediator(binding.sliderTabs, binding.sliderPager, LoginSliderTabListener()).attach()
        binding.loginButton.setOnClickListener(LoginSliderClickN(this))
        binding.registerButton.setOnClickListener(LoginSliderClickO(this))
        binding.nextButton.setOnClickListener(LoginSliderClickP(this))
    }

    private class SlideHolder(view: View) : RecyclerView.ViewHolder(view)

    private class SlidesAdapter : RecyclerView.Adapter<SlideHolder>() {
        override fun getItemCount() = SLIDES.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SlideHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_login_slide, parent, false))

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.slide_title)!!.setText(SLIDES[position].first)
            holder.itemView.findViewById<TextView>(R.id.slide_text)!!.setText(SLIDES[position].second)
        }
    }

    companion object {
        /** Each page's title and text. */
        private val SLIDES = listOf(
            R.string.slide_tours_title to R.string.slide_tours_text,
            R.string.slide_record_title to R.string.slide_record_text,
            R.string.slide_offline_title to R.string.slide_offline_text
        )

        /** Login: the login screen in place of the slider. */
        @JvmStatic
        fun handleClickN(activity: LoginSliderActivity, v: View) = Navigator.openLogin(activity)

        /** Register: the registration screen in place of the slider. */
        @JvmStatic
        fun handleClickO(activity: LoginSliderActivity, v: View) {
            Navigator.openRegister(activity)
            activity.finish()
        }

        /** Next: the next page; on the last page the slider closes. */
        @JvmStatic
        fun handleClickP(activity: LoginSliderActivity, v: View) {
            val pager = activity.binding.sliderPager
            if (pager.currentItem < SLIDES.size - 1) pager.currentItem = pager.currentItem + 1 else activity.finish()
        }

        /** Each page's dot says which page it is. */
        @JvmStatic
        fun onTabChanged(tab: TabLayout.Tab, position: Int) {
            tab.contentDescription = (position + 1).toString()
        }
    }
}
