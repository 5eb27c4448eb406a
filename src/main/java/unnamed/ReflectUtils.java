/*
 * Looks up classes, methods and fields by reflection and creates instances through no-argument
 * constructors. Method and field searches walk from the given class up its superclasses, stopping
 * before Object. They return the first declared match after making it accessible. Failures are
 * logged through ErrorLogger and come back as null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectUtils {

    /**
     * 根据类名查找相应类对象
     *
     * @param className 类名
     * @return 类对象
     */
    public static Class findClass(String className) {
        // An unknown name logs and returns null. newInstanceByName then returns
        // null as well.
        Class cls = null;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ErrorLogger.log(e);
        }
        return cls;
    }

    /**
     * 通过反射查找指定类,参数类型,参数个数,方法名相匹配的方法
     *
     * @param mName     方法名,匹配全部则设为null
     * @param clazz     类型
     * @param argsClass 参数类型
     * @return 找不到则返回null
     */

    public static Method findMethod(String mName, Class clazz, Class... argsClass) {
        // A null class, such as findMethodInClass passes for an unknown name, skips the loop and
        // gives null; members declared on Object are never searched.
        for (; !Object.class.equals(clazz) && clazz != null; clazz = clazz.getSuperclass()) {
            for (Method m : clazz.getDeclaredMethods()) {
                // Parameter types must match exactly, with no widening or boxing; calling with no
                // argument classes passes an empty array, which matches only methods without
                // parameters. With mName null, the result depends on getDeclaredMethods order,
                // which the platform leaves unspecified.
                if ((mName == null || mName.equals(m.getName()))
                        && (argsClass == null || Arrays.equals(argsClass, m.getParameterTypes()))) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }

    public static Method findMethodInClass(String mName, String className, Class... argsClass) {
        return findMethod(mName, findClass(className), argsClass);
    }

    /**
     * 通过反射查找指定类,属性,值相匹配的域
     *
     * @param className 类名
     * @param fName     属性名,所有属性名都相匹配将该参数设为null
     * @param fClass    属性类型,所有类型都相匹配则参数设为null
     * @return 找不到则返回null
     */
    public static Field findField(Class className, String fName, Class fClass) {
        while (!Object.class.equals(className) && className != null) {
            for (Field f : className.getDeclaredFields()) {
                // Types must be equal, so a field whose type is a subtype or supertype of fClass
                // is skipped; with both filters null the first declared field is returned.
                if ((fName == null || fName.equals(f.getName())) &&
                        (fClass == null || fClass.equals(f.getType()))) {
                    f.setAccessible(true);
                    return f;
                }
            }
            className = className.getSuperclass();
        }
        return null;
    }

    /**
     * 利用反射创建指定类的对象
     *
     * @param className 传入的类对应.class文件
     * @return 对应类的对象
     */

    @SuppressWarnings("rawtypes")
    public static Object newInstance2(Class className) {
        Object obj = null;
        try {
            // Needs an accessible no-argument constructor; otherwise the exception is logged and
            // the result stays null.
            obj = className.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            ErrorLogger.log(e);
        }
        return obj;
    }

    public static Object newInstanceByName(String className) {

        Object object = null;
        try {
            Class cls = findClass(className);
            if (cls != null) {
                object = cls.newInstance();
            }
        } catch (InstantiationException | IllegalAccessException e) {
            ErrorLogger.log(e);
        }
        return object;
    }

}
