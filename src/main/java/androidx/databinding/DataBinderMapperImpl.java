/*
 * Builds the merged data-binding mapper by loading each listed module mapper class by reflection
 * and adding an instance of it. A class that is absent, cannot be linked or cannot be built
 * through its no-argument constructor is passed over. The build can therefore leave out any of
 * these modules without a change here. Mappers are added in the array's order.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (normally generated): it merges the
 * DataBinderMapperImpl of every module. A module mapper that is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Fully qualified class names; a module mapper not listed here is never added, so the bindings
     * of that module are not found.
     */
    private static final String[] MODULE_MAPPERS = {
            "com.dz.business.base.DataBinderMapperImpl",
            "com.dz.business.bookdetail.DataBinderMapperImpl",
            "com.dz.business.bridge.DataBinderMapperImpl",
            "com.dz.business.category.DataBinderMapperImpl",
            "com.dz.business.convert.DataBinderMapperImpl",
            "com.dz.business.detail.DataBinderMapperImpl",
            "com.dz.business.elvotec.DataBinderMapperImpl",
            "com.dz.business.main.DataBinderMapperImpl",
            "com.dz.business.migrate.DataBinderMapperImpl",
            "com.dz.business.personal.DataBinderMapperImpl",
            "com.dz.business.reader.DataBinderMapperImpl",
            "com.dz.business.recharge.DataBinderMapperImpl",
            "com.dz.business.repository.DataBinderMapperImpl",
            "com.dz.business.search.DataBinderMapperImpl",
            "com.dz.business.shelf.DataBinderMapperImpl",
            "com.dz.business.splash.DataBinderMapperImpl",
            "com.dz.business.store.DataBinderMapperImpl",
            "com.dz.business.styles.common.DataBinderMapperImpl",
            "com.dz.business.styles.style1.DataBinderMapperImpl",
            "com.dz.business.teenager.DataBinderMapperImpl",
            "com.dz.business.track.DataBinderMapperImpl",
            "com.dz.business.video.feed.DataBinderMapperImpl",
            "com.dz.business.vipchannel.DataBinderMapperImpl",
            "com.dz.business.web.DataBinderMapperImpl",
            "com.dz.business.welfare.DataBinderMapperImpl",
            "com.dz.foundation.ui.DataBinderMapperImpl",
            "com.dz.platform.common.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                // Each mapper's declared no-argument constructor is called. If it is missing or
                // not accessible, the reflective exception is caught and that module is skipped.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                // that module's mapper is not in the build
            }
        }
    }
}
