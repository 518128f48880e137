/*
 * Stand-in for the agent's native library: the agent and its native bridge can't be had, so this
 * small JNI library implements the natives of drabeTra.RequestAgent that the Java code calls.
 * The agent's state lives in plain files in the folder named by AGENT_DIR (the working directory
 * where it is unset):
 *   running    exists while the agent runs
 *   clients    one client a line: name, notification code, access code, separated by tabs
 *   password   the stored password
 *   logging    exists while binary logging is on
 *   autostart  exists while the agent starts at boot
 *   alarms     the controllers whose alarms sound, one a line
 * Every refusal and failed file operation returns false and hands its reason to
 * RequestAgent.updateExceptString.
 */
#include <errno.h>
#include <stdio.h>
#include <string.h>
#include <stdlib.h>
#include <unistd.h>
#include <jni.h>

#define VERSION "Agent stand-in 1.0"

static const char *notifyText[] = { "No Notification", "TCP/IP", "SNMP", "TCP/IP and SNMP" };
static const char *accessText[] = { "Overall Status", "Detailed Status", "Configuration" };

static const char *agentFile(const char *name)
{
    static char path[4096];
    const char *dir = getenv("AGENT_DIR");

    snprintf(path, sizeof path, "%s/%s", dir ? dir : ".", name);
    return path;
}

static int exists(const char *name)
{
    return access(agentFile(name), F_OK) == 0;
}

static jboolean refuse(JNIEnv *env, jobject self, const char *reason)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID update = (*env)->GetMethodID(env, cls, "updateExceptString", "(Ljava/lang/String;)V");

    (*env)->CallVoidMethod(env, self, update, (*env)->NewStringUTF(env, reason));
    return JNI_FALSE;
}

static jboolean failed(JNIEnv *env, jobject self, const char *name)
{
    char reason[4200];

    snprintf(reason, sizeof reason, "%s: %s", agentFile(name), strerror(errno));
    return refuse(env, self, reason);
}

/* Creates the file empty, or removes it when on is false; a file already gone is no failure. */
static jboolean setFlag(JNIEnv *env, jobject self, const char *name, jboolean on)
{
    if (on) {
        FILE *f = fopen(agentFile(name), "w");
        if (f == NULL)
            return failed(env, self, name);
        fclose(f);
    }
    else if (remove(agentFile(name)) != 0 && errno != ENOENT)
        return failed(env, self, name);
    return JNI_TRUE;
}

static void setString(JNIEnv *env, jobject self, const char *field, const char *value)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID id = (*env)->GetFieldID(env, cls, field, "Ljava/lang/String;");

    (*env)->SetObjectField(env, self, id, (*env)->NewStringUTF(env, value));
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_getAgentConnectStatus(JNIEnv *env, jobject self)
{
    char host[256] = "Unknown";
    int running = exists("running");

    gethostname(host, sizeof host - 1);
    setString(env, self, "agentNameString", host);
    setString(env, self, "versionString", running ? VERSION : "Not Available");
    return running ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_startAgent(JNIEnv *env, jobject self)
{
    return setFlag(env, self, "running", JNI_TRUE);
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_stopAgent(JNIEnv *env, jobject self)
{
    return setFlag(env, self, "running", JNI_FALSE);
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_reloadClientList(JNIEnv *env, jobject self)
{
    if (!exists("running"))
        return refuse(env, self, "The agent is not running.");
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_upLoadClients(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID load = (*env)->GetMethodID(env, cls, "loadClientVector",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    char line[512], name[256];
    int notify, level;
    FILE *f = fopen(agentFile("clients"), "r");

    if (f == NULL)
        return errno == ENOENT ? JNI_TRUE : failed(env, self, "clients");
    while (fgets(line, sizeof line, f) != NULL) {
        if (sscanf(line, "%255[^\t]\t%d\t%d", name, &notify, &level) != 3)
            continue;
        (*env)->CallVoidMethod(env, self, load, (*env)->NewStringUTF(env, name),
                (*env)->NewStringUTF(env, notifyText[notify >= 0 && notify <= 3 ? notify : 0]),
                (*env)->NewStringUTF(env, accessText[level >= 0 && level <= 2 ? level : 0]));
    }
    fclose(f);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_storeClientList(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID nextName = (*env)->GetMethodID(env, cls, "getEntryNameFromVector", "()Ljava/lang/String;");
    jmethodID monitor = (*env)->GetMethodID(env, cls, "getEntryMonitorFromVector", "()I");
    jmethodID level = (*env)->GetMethodID(env, cls, "getEntryAccessFromVector", "()I");
    jstring name;
    FILE *f = fopen(agentFile("clients"), "w");

    if (f == NULL)
        return failed(env, self, "clients");
    /* The walk runs until the null, which resets the vector's place for the next pass. */
    while ((name = (*env)->CallObjectMethod(env, self, nextName)) != NULL) {
        const char *text = (*env)->GetStringUTFChars(env, name, NULL);
        fprintf(f, "%s\t%d\t%d\n", text, (*env)->CallIntMethod(env, self, monitor),
                (*env)->CallIntMethod(env, self, level));
        (*env)->ReleaseStringUTFChars(env, name, text);
    }
    if (fclose(f) != 0)
        return failed(env, self, "clients");
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_verifyClientFileEntry(JNIEnv *env, jobject self,
        jstring name, jint level, jint monitor)
{
    const char *text = (*env)->GetStringUTFChars(env, name, NULL);
    size_t length = strlen(text);
    const char *reason = NULL;

    if (length < 1 || length > 128)
        reason = "A client name has 1 to 128 characters.";
    else if (strspn(text, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.-") != length)
        reason = "A client name holds only letters, digits, periods and hyphens.";
    else if (strspn(text, "0123456789.") == length)
        reason = "A client name must be a network name, not a numeric IP address.";
    else if (level < 0 || level > 2)
        reason = "The access level is not known.";
    else if (monitor < 0 || monitor > 3)
        reason = "The notification is not known.";
    (*env)->ReleaseStringUTFChars(env, name, text);
    return reason ? refuse(env, self, reason) : JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_storePassword(JNIEnv *env, jobject self, jcharArray password)
{
    jsize length = (*env)->GetArrayLength(env, password);
    jchar *chars = (*env)->GetCharArrayElements(env, password, NULL);
    jstring text = (*env)->NewString(env, chars, length);
    const char *utf = (*env)->GetStringUTFChars(env, text, NULL);
    FILE *f = fopen(agentFile("password"), "w");
    int ok = f != NULL && fputs(utf, f) >= 0;

    if (f != NULL && fclose(f) != 0)
        ok = 0;
    (*env)->ReleaseStringUTFChars(env, text, utf);
    (*env)->ReleaseCharArrayElements(env, password, chars, JNI_ABORT);
    return ok ? JNI_TRUE : failed(env, self, "password");
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_enableBinaryLogs(JNIEnv *env, jobject self, jboolean enable)
{
    if (!exists("running"))
        return refuse(env, self, "The agent is not running: binary logging can't be changed.");
    return setFlag(env, self, "logging", enable);
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_binaryLogsEnabled(JNIEnv *env, jobject self)
{
    return exists("logging") ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_silenceAlarms(JNIEnv *env, jobject self)
{
    if (!exists("running"))
        return refuse(env, self, "The agent is not running: alarms can't be silenced.");
    /* Emptying the file silences every controller in it. */
    return setFlag(env, self, "alarms", JNI_TRUE);
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_enableAgentAutoStart(JNIEnv *env, jobject self, jboolean enable)
{
    return setFlag(env, self, "autostart", enable);
}

JNIEXPORT jboolean JNICALL Java_drabeTra_RequestAgent_AgentAutoStartEnabled(JNIEnv *env, jobject self)
{
    return exists("autostart") ? JNI_TRUE : JNI_FALSE;
}
