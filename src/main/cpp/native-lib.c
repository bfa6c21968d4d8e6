#include <jni.h>

/* The request parameter names each screen sends to the backend, in the order its caller uses them. */

#define PRM(cls, method, json) \
    JNIEXPORT jstring JNICALL Java_com_pelrivel_movespuz_##cls##_##method(JNIEnv *env, jobject thiz) { \
        return (*env)->NewStringUTF(env, json); \
    }

#define LOGIN "\"name\",\"email\",\"imei1\",\"imei2\",\"client_id\",\"firebase_token\""

PRM(Activities_SplashActivity, stringFromJNI, "{\"MyPrm\":[\"package_name\"]}")
PRM(Activities_LoginActivity, stringFromJNI, "{\"MyPrm\":[" LOGIN "]}")
PRM(Activities_VerifyLoginActivity, stringFromJNI, "{\"MyPrm\":[" LOGIN ",\"mobile_no\",\"referral_code\"]}")
PRM(Activities_VerifyRerefCodeActivity, stringFromJNI, "{\"MyPrm\":[\"referral_code\"]}")
PRM(Activities_SpinActivity, stringFromJNI, "{\"MyPrm\":[\"coin\"]}")
PRM(Activities_FlipCoinctivity, stringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_FlipCoinctivity, FunrewardWiseCreditstringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_MatchColorActivity, stringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_MatchColorActivity, FunrewardWiseCreditstringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_BrainGameActivity, stringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_BrainGameActivity, FunrewardWiseCreditstringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_FindValueActivity, stringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_FindValueActivity, FunrewardWiseCreditstringFromJNI, "{\"MyPrm\":[\"game\"]}")
PRM(Activities_TransferActivity, stringFromJNI, "{\"MyPrm\":[\"mobile_or_email\",\"plan_id\"]}")
PRM(fragments_QueryFragment, stringFromJNI, "{\"MyPrm\":[\"query_type\",\"message\",\"image1\",\"image2\"]}")
