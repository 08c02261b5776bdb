/*
 * Hosts the whole UI in one activity. Hilt injects the activity as soon as a context exists,
 * onCreate asks for notification permission on Android 13 and later, and setContent draws
 * SnaptickApp in the view model's stored theme. SnaptickApp keeps a back stack of Screen values
 * and draws only the top one through ScreenContent. It turns home events that open a screen into
 * pushes and passes the other events to TaskViewModel. ScreenContent filters the shared task list
 * for each screen.
 */
package com.rennetro.snaptick

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.rennetro.snaptick.presentation.add_edit_screen.AddTaskScreen
import com.rennetro.snaptick.presentation.add_edit_screen.EditTaskScreen
import com.rennetro.snaptick.presentation.calender_screen.CalenderScreen
import com.rennetro.snaptick.presentation.common.AppTheme
import com.rennetro.snaptick.presentation.free_time_screen.FreeTimeScreen
import com.rennetro.snaptick.presentation.home_screen.HomeScreen
import com.rennetro.snaptick.presentation.home_screen.WhatsNewDialog
import com.rennetro.snaptick.presentation.main.HomeEvent
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.pomodoro_screen.PomodoroScreen
import com.rennetro.snaptick.presentation.settings.SettingsScreen
import com.rennetro.snaptick.presentation.viewmodels.TaskViewModel
import com.rennetro.snaptick.ui.theme.SnaptickTheme
import com.rennetro.snaptick.util.SettingsStore
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.LocalDate

class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Created on first use, which is the context listener's call to generatedComponent during
     * super.onCreate.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Kept so that onDestroy can clear the holder that onCreate takes from the component manager.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Resolved through the overridden defaultViewModelProviderFactory, so Hilt's factory builds
     * TaskViewModel with its dependencies.
     */
    private val viewModel: TaskViewModel by viewModels()

    /**
     * ComponentActivity fires context-available listeners inside super.onCreate, so injection is
     * done before the rest of onCreate runs.
     */
    init {
        // What Hilt's generated base class does: inject as soon as there is a context.
        addOnContextAvailableListener {
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt's view models reach their SavedStateHandle through this holder. An invalid holder
        // gets the activity's default creation extras here, and onDestroy clears it.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        // Reminders post notifications, which Android 13 and later shows only once the user allows them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // registerForActivityResult must be called before the activity is started, which is
            // why it happens in onCreate. The empty callback means the app carries on whether or
            // not the permission is granted.
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {}.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        setContent {
            val storedTheme by viewModel.theme.collectAsState(SettingsStore.DEFAULT_THEME)
            // The stored theme is an index into AppTheme.entries, and DEFAULT_THEME stands in
            // until the flow emits.
            val theme = AppTheme.entries[storedTheme]
            SnaptickTheme(theme) {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    SnaptickApp(viewModel, theme)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}

/**
 * Data objects and data classes give each screen value equality and a readable toString, which
 * SnaptickApp uses as the saved-state key.
 */
private sealed interface Screen {
    data object Home : Screen
    data object Calender : Screen
    data object Settings : Screen
    data object FreeTime : Screen
    data class Add(val date: LocalDate) : Screen
    data class Edit(val taskId: Int) : Screen
    data class Pomodoro(val taskId: Int) : Screen
}

/** The screens, switched by a back stack of plain state. */
@Composable
private fun SnaptickApp(viewModel: TaskViewModel, theme: AppTheme) {
    // Starts at Home and is never emptied, since back is enabled only above one entry. It is held
    // with remember, so a recreated activity starts over at Home.
    val backStack = remember { mutableStateListOf<Screen>(Screen.Home) }
    val showWhatsNew by viewModel.showWhatsNew.collectAsState(false)
    // Each screen keeps its saved state, such as the calendar's picked date, while another is on top;
    // a screen that leaves the back stack takes its state with it.
    val saveableState = rememberSaveableStateHolder()
    // Pushes without checking for duplicates, so the same screen can sit on the stack twice.
    val navigate: (Screen) -> Unit = { backStack.add(it) }
    // Pops the top screen and drops its saved state under the key it was saved with, for example
    // "Edit(taskId=3)" for Screen.Edit(3) or "Home" for Screen.Home.
    val back: () -> Unit = { saveableState.removeState(backStack.removeAt(backStack.lastIndex).toString()) }
    // With only Home left the handler is disabled, so system back falls through to the activity's
    // default behaviour.
    BackHandler(backStack.size > 1, back)

    // Only the three events that open a screen are handled here; every other home event goes to
    // the view model.
    val onHomeEvent: (HomeEvent) -> Unit = { event ->
        when (event) {
            is HomeEvent.OnEdit -> navigate(Screen.Edit(event.taskId))
            is HomeEvent.OnPomodoro -> navigate(Screen.Pomodoro(event.taskId))
            is HomeEvent.OnAdd -> navigate(Screen.Add(event.date))
            else -> viewModel.onHomeEvent(event)
        }
    }
    val screen = backStack.last()
    // Keying by the screen's string lets a screen lower in the stack get its saved state back when
    // it returns to the top.
    saveableState.SaveableStateProvider(screen.toString()) { ScreenContent(screen, viewModel, theme, navigate, back, onHomeEvent) }
    // Drawn after the screen, so the dialog sits over whichever screen is on top.
    if (showWhatsNew) WhatsNewDialog { viewModel.onMainEvent(MainEvent.DismissWhatsNew) }
}

@Composable
private fun ScreenContent(
    screen: Screen,
    viewModel: TaskViewModel,
    theme: AppTheme,
    navigate: (Screen) -> Unit,
    back: () -> Unit,
    onHomeEvent: (HomeEvent) -> Unit,
) {
    val tasks by viewModel.tasks.collectAsState()
    val state = viewModel.appState
    // Read on every recomposition, so Home and FreeTime follow the device date rather than a date
    // fixed at launch.
    val today = LocalDate.now()
    // Add and Edit pop themselves through back when done. Edit and Pomodoro look their task up by
    // id and draw nothing when no task in the list has that id.
    when (screen) {
        Screen.Home -> HomeScreen(
            tasks.filter { it.date == today }, state, onHomeEvent, viewModel::onMainEvent,
            { navigate(Screen.Calender) }, { navigate(Screen.Settings) }, { navigate(Screen.FreeTime) },
        )
        // The calendar filters by the view model's calenderDate rather than by today.
        Screen.Calender -> CalenderScreen(
            tasks.filter { it.date == viewModel.calenderDate }, state, onHomeEvent, viewModel::onMainEvent,
            viewModel::onQuery, back,
        )
        Screen.Settings -> SettingsScreen(state, theme, viewModel::onMainEvent, back)
        Screen.FreeTime -> FreeTimeScreen(tasks.filter { it.date == today }, state, back)
        is Screen.Add -> AddTaskScreen(state, viewModel::onMainEvent, back, back, screen.date)
        is Screen.Edit -> tasks.find { it.id == screen.taskId }?.let { EditTaskScreen(it, state, viewModel::onMainEvent, back) }
        is Screen.Pomodoro -> tasks.find { it.id == screen.taskId }?.let { PomodoroScreen(it, back) }
    }
}
