package buildtools.synthetics;

import com.intellij.mock.MockProject;
import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Stands in for kotlin-android-extensions' own AndroidComponentRegistrar, which since Kotlin 1.8
 * first reports "compiler plugin is no longer supported" as an ERROR (failing the compilation) and
 * then registers its extensions anyway. This one registers only the synthetic view properties
 * (kotlinx.android.synthetic.*); @Parcelize is left to kotlin-parcelize-compiler.
 * The plugin's AndroidCommandLineProcessor still parses the -P plugin:org.jetbrains.kotlin.android:* options.
 */
@SuppressWarnings("deprecation") // ComponentRegistrar is deprecated in favour of the K2-era CompilerPluginRegistrar
public final class SyntheticsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        boolean experimental = "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
        AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
    }

    @Override
    public boolean getSupportsK2() {
        return false;
    }
}
