/* Stand-in for libcocos2dcpp, the native game: each native method that the Java side declares
 * reports what it received through android.util.Log, under tag cocos2dcpp. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *what, jobject value) {
	jclass string = (*env)->FindClass(env, "java/lang/String");
	jmethodID valueOf = (*env)->GetStaticMethodID(env, string, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;");
	jstring text = (jstring) (*env)->CallStaticObjectMethod(env, string, valueOf, value);
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	char line[1024];
	snprintf(line, sizeof line, "%s %s", what, chars);
	(*env)->ReleaseStringUTFChars(env, text, chars);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_peldara_SpaceWar_AppActivity_paySuccess(JNIEnv *env, jclass cls, jstring billIndex) {
	report(env, "paySuccess", billIndex);
}

JNIEXPORT void JNICALL Java_com_peldara_SpaceWar_AppActivity_payFailed(JNIEnv *env, jclass cls, jstring billIndex) {
	report(env, "payFailed", billIndex);
}

JNIEXPORT void JNICALL Java_com_peldara_SpaceWar_AppActivity_payCancel(JNIEnv *env, jclass cls, jstring billIndex) {
	report(env, "payCancel", billIndex);
}

JNIEXPORT void JNICALL Java_com_peldara_SpaceWar_JniCallback_nativeResultCallback(JNIEnv *env, jclass cls, jint code, jobject response) {
	char what[64];
	snprintf(what, sizeof what, "nativeResultCallback %d", (int) code);
	report(env, what, response);
}

JNIEXPORT void JNICALL Java_com_peldara_SpaceWar_JniCallback_nativeErrorCallback(JNIEnv *env, jclass cls, jint code, jstring message) {
	char what[64];
	snprintf(what, sizeof what, "nativeErrorCallback %d", (int) code);
	report(env, what, message);
}
