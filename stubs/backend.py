#!/usr/bin/env python3
"""Stand-in for the app's own backend (not the real service): a small HTTP server on 127.0.0.1 that keeps what
the app sends and answers from it.

- Accounts (the paths of app.network.UserApi, under any prefix): register, login, logout, token refresh,
  password reset request, e-mail resend, user update (fields, password change, avatar). Passwords are kept
  salted and hashed; a wrong password or an unknown e-mail is refused with 401.
- Event search (GET .../events/search?query=): the events kept at .../events whose name or city holds the query.
- Following (PUT or DELETE .../participants/{id}/follow): the participant kept under an event (each copy marked) joins (or leaves) that
  event's .../participants/following list.
- Fan hub (PATCH .../profile with mibenix.enabled): the profile's participant, and each kept copy of it, gets mibenixEnabled.
- Cheer messages (POST .../participants/{id}/messages): the message joins the front of that path's page ("data"), with
  an id, the date and the caller's name as its author ("Guest" when no one is signed in), and is answered.
- Everything else is a JSON store by path: PUT or POST a JSON body to a path keeps it (POST to a collection
  path that holds a list appends to it), GET answers what was kept there, 404 if nothing; a GET with ?query=
  answers a kept list (or a page's "data") narrowed to the entries whose values hold the query.
Run: python3 stubs/backend.py [port]   (default 8080; the app's base URL setting points at it)."""
import hashlib, json, os, secrets, sys, threading, uuid
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

lock = threading.Lock()
store = {}        # path -> JSON value
accounts = {}     # e-mail -> {"user": {...}, "salt": .., "hash": ..}
tokens = {}       # access or refresh token -> e-mail
resets = []       # e-mails that asked for a password reset


def digest(salt, password):
    return hashlib.sha256((salt + password).encode()).hexdigest()


def issue(email):
    access, refresh = secrets.token_hex(16), secrets.token_hex(16)
    tokens[access] = tokens[refresh] = email
    return {"auth_token": {"token": access, "refresh_token": refresh}, "user": accounts[email]["user"]}


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def answer(self, status, body=None):
        data = b"" if body is None else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if not raw:
            return {}
        if "multipart/" in (self.headers.get("Content-Type") or ""):
            return {"_upload": len(raw)}
        return json.loads(raw)

    def caller(self):
        auth = self.headers.get("Authorization") or ""
        return tokens.get(auth.split(" ")[-1]) if auth else None

    def account(self, path, body):
        if path.endswith("v2/auth/register"):
            email = (body.get("email") or "").strip().lower()
            if not email or not body.get("password"):
                return 422, {"message": "register_error_fields", "errors": {"email": ["required"], "password": ["required"]}}
            if email in accounts:
                return 422, {"message": "register_error_email_taken", "errors": {"email": ["taken"]}}
            salt = secrets.token_hex(8)
            user = {k: body.get(k) for k in ("first_name", "last_name", "date_of_birth", "gender", "country")}
            user.update(id=len(accounts) + 1, email=email, newsletter=False, email_verified=False)
            accounts[email] = {"user": user, "salt": salt, "hash": digest(salt, body["password"])}
            return 200, issue(email)
        if path.endswith("v2/auth/login"):
            found = accounts.get((body.get("email") or "").strip().lower())
            if not found or digest(found["salt"], body.get("password") or "") != found["hash"]:
                return 401, {"message": "login_error_invalid_credentials", "statusCode": 401}
            return 200, issue(found["user"]["email"])
        if path.endswith("v1/token/refresh"):
            email = tokens.pop(body.get("refresh_token") or "", None)
            return (200, issue(email)) if email else (401, {"message": "token_invalid", "statusCode": 401})
        if path.endswith("v2/auth/logout"):
            for token in [t for t, e in tokens.items() if e == self.caller() or t == body.get("refresh_token")]:
                tokens.pop(token, None)
            return 200, {}
        if path.endswith("v1/forgot-password/request"):
            resets.append((body.get("email") or "").strip().lower())
            return 200, {}
        if path.endswith("v2/auth/email/resend"):
            email = self.caller()
            return (200, {"data": accounts[email]["user"]}) if email else (401, {"message": "unauthorized"})
        if path.endswith("v1/user/update"):
            email = self.caller()
            if not email:
                return 401, {"message": "unauthorized", "statusCode": 401}
            found = accounts[email]
            old = body.pop("old_password", None) or body.pop("current_password", None)
            new = body.pop("new_password", None) or body.pop("password", None)
            if new is not None:
                if digest(found["salt"], old or "") != found["hash"]:
                    return 422, {"message": "password_error_current", "errors": {"old_password": ["invalid"]}}
                found["hash"] = digest(found["salt"], new)
            if "_upload" in body:
                found["user"]["avatar"] = f"/avatars/{found['user']['id']}.jpg"
                body.pop("_upload")
            found["user"].update({k: v for k, v in body.items() if k in found["user"] or k == "avatar"})
            return 200, {"data": found["user"]}
        return None

    def search(self, events):
        """The events whose name or city holds the query (all without one), one page of them: later pages are empty."""
        params = parse_qs(urlparse(self.path).query)
        query = (params.get("query") or [""])[0].strip().lower()
        if int((params.get("page") or ["1"])[0]) > 1:
            return []
        return [e for e in events if query in f"{e.get('name') or ''} {e.get('city') or ''}".lower()]

    def narrowed(self, kept):
        """The entries of a kept list (or of a page's "data") whose values hold the request's query, if it has one."""
        query = (parse_qs(urlparse(self.path).query).get("query") or [""])[0].strip().lower()
        holds = lambda entry: query in " ".join(str(v) for v in entry.values()).lower() if isinstance(entry, dict) else False
        if query and isinstance(kept, list):
            return [e for e in kept if holds(e)]
        if query and isinstance(kept, dict) and isinstance(kept.get("data"), list):
            return {**kept, "data": [e for e in kept["data"] if holds(e)]}
        return kept

    def follow(self, path, following):
        """Follows (or stops following) the participant of .../participants/{id}/follow: each kept copy of it under an event's
        participants gets is_following, and the event's .../participants/following list holds it (or not)."""
        pid = int(path.split("/")[-2])
        participant = None
        for kept_path, found in self.copies(pid):
            found["is_following"] = following
            following_path = kept_path[:kept_path.index("/participants")] + "/participants/following"
            others = [e for e in store.get(following_path, []) if e.get("id") != pid]
            participant = participant or dict(found)
            store[following_path] = others + [participant] if following else others
        return (200, participant) if participant else (404, {"message": "not_found"})

    def copies(self, pid):
        """Each kept copy of participant {pid} under an event's participants, with the path that keeps it."""
        for kept_path, kept in list(store.items()):
            if "/events/" not in kept_path or "/participants" not in kept_path or kept_path.endswith("/following") \
                    or not isinstance(kept, (list, dict)):
                continue
            entries = kept if isinstance(kept, list) else kept.get("data") if isinstance(kept.get("data"), list) else [kept]
            for found in (e for e in entries if isinstance(e, dict) and e.get("id") == pid):
                yield kept_path, found

    def message(self, path, body):
        user = accounts[self.caller()]["user"] if self.caller() in accounts else {}
        author = " ".join(n for n in (user.get("first_name"), user.get("last_name")) if n) or "Guest"
        date = datetime.now(timezone.utc).replace(microsecond=0).isoformat().replace("+00:00", "Z")
        message = {**body, "id": str(uuid.uuid4()), "author": author, "publication_date": date}
        store.setdefault(path, {"data": []}).setdefault("data", []).insert(0, message)
        return message

    def handle_any(self, method):
        path = self.path.split("?")[0].rstrip("/")
        with lock:
            body = self.body() if method in ("POST", "PUT", "PATCH") else {}
            if method != "GET":
                handled = self.account(path, body)
                if handled:
                    return self.answer(*handled)
            if method in ("PUT", "DELETE") and path.endswith("/follow") and "/participants/" in path:
                return self.answer(*self.follow(path, method == "PUT"))
            if method == "POST" and path.endswith("/messages") and "/participants/" in path:
                return self.answer(200, self.message(path, body))
            if method == "GET" and path.endswith("/events/search"):
                return self.answer(200, self.search(store.get(path[:-len("/search")], [])))
            if method == "GET":
                return self.answer(200, self.narrowed(store[path])) if path in store else self.answer(404, {"message": "not_found"})
            if method == "DELETE":
                store.pop(path, None)
                return self.answer(200, {})
            profile = store.get(path) if method == "PATCH" and path.endswith("/profile") else None
            linked = profile.get("participant") if isinstance(profile, dict) else None
            if isinstance(linked, dict) and isinstance(body.get("mibenix"), dict):
                for found in [linked] + [found for _, found in self.copies(linked.get("id"))]:
                    found["mibenixEnabled"] = bool(body["mibenix"].get("enabled"))
            if method == "PATCH" and isinstance(store.get(path), dict):
                store[path] = {**store[path], **body}
                return self.answer(200, store[path])
            if method == "POST" and isinstance(store.get(path), list):
                store[path].append(body)
            else:
                store[path] = body
            return self.answer(200, body)

    def do_GET(self): self.handle_any("GET")
    def do_POST(self): self.handle_any("POST")
    def do_PUT(self): self.handle_any("PUT")
    def do_PATCH(self): self.handle_any("PATCH")
    def do_DELETE(self): self.handle_any("DELETE")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else int(os.environ.get("BACKEND_PORT", "8080"))
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
