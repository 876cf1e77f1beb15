(ns zenrotor.ghrelease.release
  "The action of ghrelease: creates a GitHub release for a tag and uploads files to it."
  (:require [clojure.java.io :as io]
            [clojure.tools.logging :as log])
  (:import (org.kohsuke.github GitHub)))

(def options
  [["-r" "--repo OWNER/NAME" "the repository to release"
    :missing "the repository is missing: -r OWNER/NAME"]
   ["-t" "--tag TAG" "the tag to create the release for"
    :missing "the tag is missing: -t TAG"]])

(defn create-release
  "Creates the release of tag in repo and uploads each file to it as an asset."
  [{:keys [repo tag]} files]
  (when (empty? files)
    (throw (IllegalArgumentException. "no file to upload")))
  (doseq [f files :when (not (.isFile (io/file f)))]
    (throw (IllegalArgumentException. (str "not a file: " f))))
  (let [repository (.getRepository (GitHub/connect) repo)
        _ (log/info "creating release" tag "of" repo)
        release (.create (.createRelease repository tag))]
    (doseq [f files]
      (log/info "uploading" f)
      (.uploadAsset release (io/file f) "application/octet-stream"))
    (log/info "released" tag "of" repo "with" (count files) "files")))
