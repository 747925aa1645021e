/*
 * Feeds a ViewPager2 one SurveyFragment per question. Each page receives the whole list plus its
 * own question, so the page count always equals list.size.
 */
package app.survey

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.survey.SurveyFragment
import app.survey.SurveyQuestion

class SurveyPagerAdapter(activity: FragmentActivity, val list: List<SurveyQuestion>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return SurveyFragment.newInstance(list, list[position])
    }

}
