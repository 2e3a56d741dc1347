package com.fm.smilefinder.utils

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each graph of [navGraphIds] its own NavHostFragment in [containerId], so every tab keeps
 * its own back stack. A graph's id must be the id of its menu item. Only the selected tab's host is
 * attached. A switch away from the first tab is put on the fragment back stack, so Back leads to
 * the first tab again. [tabListener] is asked before each switch and may refuse it. A deep link in
 * [intent] is handed to the graph that holds it, and that tab is selected. Returns the selected
 * tab's NavController.
 */
fun BottomNavigationView.setupWithCustomNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    tabListener: OnTabClickListener
): LiveData<NavController> {
    val tagsByGraphId = mutableMapOf<Int, String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val host = obtainNavHostFragment(fragmentManager, tabTag(index), navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) {
            firstGraphId = graphId
        }
        tagsByGraphId[graphId] = tabTag(index)

        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            transaction.attach(host).setPrimaryNavigationFragment(host)
        } else {
            transaction.detach(host)
        }
        transaction.commitNow()
    }

    val firstTag = tagsByGraphId.getValue(firstGraphId)
    var selectedTag = tagsByGraphId[selectedItemId]
    var isOnFirstTab = selectedTag == firstTag

    setOnItemSelectedListener { item ->
        val newTag = tagsByGraphId[item.itemId]
        when {
            fragmentManager.isStateSaved || newTag == null || newTag == selectedTag -> false
            !tabListener.onTabClicked(item) -> false
            else -> {
                // Back to the first tab: dropping the earlier switch re-attaches its host.
                fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedHost = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
                if (newTag != firstTag) {
                    fragmentManager.beginTransaction()
                        .attach(selectedHost)
                        .setPrimaryNavigationFragment(selectedHost)
                        .apply {
                            tagsByGraphId.values.filter { it != newTag }.forEach { tag ->
                                detach(fragmentManager.findFragmentByTag(tag)!!)
                            }
                        }
                        .addToBackStack(firstTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedTag = newTag
                isOnFirstTab = newTag == firstTag
                selectedNavController.value = selectedHost.navController
                true
            }
        }
    }

    // Tapping the selected tab again goes back to its start destination.
    setOnItemReselectedListener { item ->
        tagsByGraphId[item.itemId]?.let { tag ->
            val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
            navController.popBackStack(navController.graph.startDestinationId, false)
        }
    }

    navGraphIds.forEachIndexed { index, navGraphId ->
        val navController =
            obtainNavHostFragment(fragmentManager, tabTag(index), navGraphId, containerId).navController
        if (navController.handleDeepLink(intent) && selectedItemId != navController.graph.id) {
            selectedItemId = navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Back from another tab has popped its switch: show the first tab as selected.
        if (!isOnFirstTab && !fragmentManager.isOnBackStack(firstTag)) {
            selectedItemId = firstGraphId
        }
        // A re-attached host may have lost its destination: start its graph again.
        selectedNavController.value?.let { navController ->
            if (navController.currentDestination == null) {
                navController.navigate(navController.graph.id)
            }
        }
    }

    return selectedNavController
}

private fun tabTag(index: Int) = "bottomNavigation#$index"

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}

private fun FragmentManager.isOnBackStack(name: String): Boolean =
    (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == name }
